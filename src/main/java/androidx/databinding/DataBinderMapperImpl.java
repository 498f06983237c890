/*
 * Adds the app's mapper in the package-private constructor, so every layout lookup through this
 * merged mapper is passed on to it.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name. It hands every layout on to the app's
 * com.oblalin.aurora.DataBinderMapperImpl, which in turn brings in the adapters library's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.oblalin.aurora.DataBinderMapperImpl());
  }
}
