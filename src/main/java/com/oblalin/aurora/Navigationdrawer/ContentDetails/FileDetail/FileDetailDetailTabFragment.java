/*
 * Shows a file's metadata in a pull-to-refresh tab: title, owner, type, size, last edit time, the
 * sites that hold it and a description. Data arrives in one of two ways. A result passed to the
 * constructor is applied in onCreateView once the views are looked up. Otherwise refresh()
 * delivers it after a pull has called FileRequest.requestFile(false) on the host. Both paths go
 * through updateUI, which shows or hides each row from its field and ends with handleDescription.
 * onCreateView must have run before updateUI, because every view field is bound there.
 */
package com.oblalin.aurora.Navigationdrawer.ContentDetails.FileDetail;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblalin.aurora.Application.simpplr;
import com.oblalin.aurora.Model.ContentDetails.File.Result;
import com.oblalin.aurora.R;
import com.oblalin.aurora.utils.BaseFragment;
import com.oblalin.aurora.utils.MyUtility;
import com.oblalin.aurora.utils.manager.SharedPreferencesManager;
import com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout;

import java.util.List;

public class FileDetailDetailTabFragment extends BaseFragment {


    PullRefreshLayout mRefreshLayout;

    FileDetailFileTabFragment.FileRequest parentFragment;
    private Result result;

    private LinearLayout llayoutOwner;
    private LinearLayout llayoutAbout;
    private LinearLayout lLayoutFileName;

    private LinearLayout llayoutType;
    private LinearLayout llayoutSize;
    private LinearLayout llayoutEdited;
    private LinearLayout llayoutLocation;

    private TextView textViewAboutdetail;
    private LinearLayout llButtonMoreAbout;
    private LinearLayout llGradeintTextsummery;

    private ImageView seeMoreAbout;

    private TextView tvFileName, tvType, tvSize, tveditedAt, tvOwner, tvDescription, tvLocation, tvLocationTag;
    /**
     * Last site-list text built by handleLocation. It is kept in a field, so a result with no site
     * list reuses the value from the previous update.
     */
    private String location;
    private FrameLayout aboutTextWithGradient;


    /**
     * Both arguments are kept as given. With a null result the tab stays blank until refresh()
     * brings data, and with a null parent a pull-to-refresh just stops its spinner.
     */
    public FileDetailDetailTabFragment(FileDetailFileTabFragment.FileRequest parentFragment, Result result) {
        this.parentFragment = parentFragment;
        this.result = result;
    }

    public FileDetailDetailTabFragment() {

    }

    /**
     * Strips one trailing comma, then trims only if more than two characters remain. Given
     * handleLocation's output " HR, Sales," this returns "HR, Sales". A null input, or one without
     * a trailing comma, is returned unchanged.
     */
    private String extractLocation(String location) {
        if (location != null && location.length() > 0 && location.charAt(location.length() - 1) == ',') {
            location = location.substring(0, location.length() - 1);
            if (location.length() > 2) {
                location = location.trim();
            }
        }
        return location;
    }
    /**
     * Fills the About section. With a description, the full text is set and the see-more button
     * and gradient are hidden. Without one, the whole section collapses. SRC_IN keeps the see-more
     * icon background's shape and replaces its colour with the brand colour.
     */
    private void handleDescription(Result result){
        if (seeMoreAbout.getBackground() != null) {
            seeMoreAbout.getBackground().setColorFilter(SharedPreferencesManager.getBrandColor(), PorterDuff.Mode.SRC_IN);
        }
        if (result.getDescription() != null && !result.getDescription().toString().isEmpty()) {
            if (textViewAboutdetail != null) {
                textViewAboutdetail.setText(result.getDescription().toString());
                llButtonMoreAbout.setVisibility(View.GONE);
                llGradeintTextsummery.setVisibility(View.GONE);
            }
            llayoutAbout.setVisibility(View.VISIBLE);
        } else {
            textViewAboutdetail.setText("");
            aboutTextWithGradient.setVisibility(View.GONE);
            llButtonMoreAbout.setVisibility(View.GONE);
            llayoutAbout.setVisibility(View.GONE);
        }

        // Expanding raises the line cap to 500 and removes the button and the fade overlay, so
        // neither sits over the expanded text.
        llButtonMoreAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textViewAboutdetail.setMaxLines(500);
                llButtonMoreAbout.setVisibility(View.GONE);
                llGradeintTextsummery.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Joins the names that pass isValidString, each prefixed by a space and followed by a comma;
     * for example, sites HR and Sales give " HR, Sales,". It returns an empty string for a null or
     * empty list, or when no name is valid.
     */
    private static String handleLocation(List<Result.FileSite> listOfSites) {
        StringBuilder locationResult = new StringBuilder();
        if (listOfSites != null && listOfSites.size() > 0) {

            for (Result.FileSite fileSite : listOfSites) {
                if (MyUtility.isValidString(fileSite.getName()))
                    locationResult.append(" " + fileSite.getName() + ",");
            }
        }

        return locationResult.toString();
    }

    /**
     * Each row is decided on its own: a present value fills its text view and a missing one hides
     * the row. The title, size and edited rows are set back to visible when present, so a later
     * refresh can restore them.
     */
    private void updateUI(Result result) {

        if (result.getTitle() != null && !result.getTitle().equalsIgnoreCase("")) {
            lLayoutFileName.setVisibility(View.VISIBLE);
            tvFileName.setText(result.getTitle());
        } else {
            lLayoutFileName.setVisibility(View.GONE);
        }
        if (result.getOwner() != null && result.getOwner().getName() != null && !result.getOwner().getName().equalsIgnoreCase("")) {
            tvOwner.setText(result.getOwner().getName());
        } else {
            llayoutOwner.setVisibility(View.GONE);
        }

        if (result.getFileType() != null && !result.getFileType().equalsIgnoreCase("")) {
            tvType.setText(result.getFileType());
        } else {
            llayoutType.setVisibility(View.GONE);
        }

        // Size shows only for a non-null context and a positive byte count.
        // MyUtility.convertbytetoSizeFileDetail formats the count.
        if (result.getContext() != null && result.getSize() > 0) {
            llayoutSize.setVisibility(View.VISIBLE);
            tvSize.setText("" + MyUtility.convertbytetoSizeFileDetail(result.getSize()));
        } else {
            llayoutSize.setVisibility(View.GONE);
        }
        if (result.getModifiedAt() != null && !result.getModifiedAt().equalsIgnoreCase("")) {
            llayoutEdited.setVisibility(View.VISIBLE);
            // The timestamp is formatted with localized AM and PM strings taken from the
            // application instance.
            tveditedAt.setText(MyUtility.fileDetailDate(result.getModifiedAt(), simpplr.getInstance().getString(R.string.am), simpplr.getInstance().getString(R.string.pm)));
        } else {
            llayoutEdited.setVisibility(View.GONE);
        }


        if (result.getListOfSite()!=null) {
            location = handleLocation(result.getListOfSite());
        }
        // With site names, the row is labelled with the sites string and shows the cleaned list.
        // Otherwise the label switches to the location string and the value shows the
        // not-available text.
        if (location != null && MyUtility.isValidString(location)) {

            tvLocationTag.setText(getResources().getString(R.string.common_sites) + ":");
            llayoutLocation.setVisibility(View.VISIBLE);
            tvLocation.setText(extractLocation(location));
        } else {
            tvLocationTag.setText(getResources().getString(R.string.common_location) + ":");
            tvLocation.setText(getResources().getString(R.string.filedetail_not_available));
        }
        handleDescription(result);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflates with attachToRoot false, because the fragment manager attaches the returned
        // view itself.
        View rootView = inflater.inflate(R.layout.file_detail_detail_tab, container, false);

        mRefreshLayout = (PullRefreshLayout) rootView.findViewById(com.oblalin.aurora.R.id.activity_main_swipe_refresh_layout);

        mRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {

                // Do work to refresh the list here.
                if (MyUtility.isConnected() && parentFragment != null) {
                    parentFragment.requestFile(false);

                } else {
                    // When offline or without a parent, the spinner is stopped at once, because no refresh() call will
                    // follow to end it.
                    if (mRefreshLayout != null) {
                        mRefreshLayout.setEnabled(true);
                        mRefreshLayout.completeRefresh();
                    }
                }
            }

            @Override
            public void onRefreshDistance(int distance, float percent) {

            }

        });

        lLayoutFileName = (LinearLayout) rootView.findViewById(R.id.lLayoutFileName);
        TextView tvLblType, tvLblSize, tvLblEditedAt;
        tvLblType = (TextView) rootView.findViewById(R.id.textViewTypeL);
        tvLblSize = (TextView) rootView.findViewById(R.id.textViewSizeL);
        tvLblEditedAt = (TextView) rootView.findViewById(R.id.textViewEditedL);

        // Each label is its string resource followed by a colon, added in code.
        tvLblType.setText(getString(R.string.common_type) + ":");
        tvLblSize.setText(getString(R.string.common_size) + ":");
        tvLblEditedAt.setText(getString(R.string.common_edited) + ":");

        tvFileName = (TextView) rootView.findViewById(R.id.textViewFileName);

        TextView tvButtonMore = (TextView) rootView.findViewById(R.id.buttonMoreAbout);
        tvButtonMore.setTextColor(SharedPreferencesManager.getBrandColor());

        llayoutOwner = (LinearLayout) rootView.findViewById(R.id.llayoutOwner);
        tvOwner = (TextView) rootView.findViewById(R.id.textViewLocalOwnerT);
        tvLocationTag = (TextView) rootView.findViewById(R.id.textViewLocationL);
        llayoutType = (LinearLayout) rootView.findViewById(R.id.llayoutType);
        tvType = (TextView) rootView.findViewById(R.id.textViewType);

        llayoutSize = (LinearLayout) rootView.findViewById(R.id.llayoutSize);
        tvSize = (TextView) rootView.findViewById(R.id.textViewSize);

        llayoutLocation = (LinearLayout) rootView.findViewById(R.id.llayoutLocation);
        tvLocation = (TextView) rootView.findViewById(R.id.textViewLocation);

        llayoutEdited = (LinearLayout) rootView.findViewById(R.id.llayoutEdited);
        tveditedAt = (TextView) rootView.findViewById(R.id.textViewEdited);

        seeMoreAbout = (ImageView) rootView.findViewById(R.id.seemore_img_about);
        textViewAboutdetail = (TextView) rootView.findViewById(R.id.textViewAboutdetail);
        llButtonMoreAbout = (LinearLayout) rootView.findViewById(R.id.buttonSeeMore_summery_linear);
        llGradeintTextsummery = (LinearLayout) rootView.findViewById(R.id.gradeint_textsummery);


        llayoutAbout = (LinearLayout) rootView.findViewById(R.id.llayoutAbout);
        aboutTextWithGradient=(FrameLayout)rootView.findViewById(R.id.textViewAboutdetail_lay);


        // Only a result given to the constructor is applied here. Otherwise the rows keep their
        // layout defaults until refresh() supplies data.
        if (result != null) {
            updateUI(result);
        }
        return rootView;

    }


    /**
     * isAdded() skips everything once the fragment is detached. The spinner is enabled and stopped
     * before the null check, so a pull always ends even when result is null; in that case the rows
     * keep their current content.
     */
    public void refresh(Result result) {

        if (isAdded()) {
            if (mRefreshLayout != null) {
                mRefreshLayout.setEnabled(true);
                mRefreshLayout.completeRefresh();
            }

            if (result != null)
                this.updateUI(result);
        }
    }


}
