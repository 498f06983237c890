package com.oblalin.aurora.modelnew.home.peopleTab;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * People-tab filter data (FilterData) and one selectable filter value (ListOfItem). itemType
 * "filterList" marks a value row; any other itemType is the loading row.
 */
public class PeopleFilterModel {

    public static class FilterData {
        @SerializedName("status")
        @Expose
        private String status;

        public String getStatus() {
            return status;
        }
    }

    public static class ListOfItem {
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("isSelected")
        @Expose
        private boolean isSelected;
        @SerializedName("itemType")
        @Expose
        private String itemType;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean getIsSelected() {
            return isSelected;
        }

        public String getItemType() {
            return itemType;
        }
    }
}
