/*
 * Gson targets for the filter call of the people tab. FilterData is the whole answer, and its
 * Result carries one page of ListOfItem values with the offset of the next page. Each ListOfItem
 * is either one value or the loading row. The outer class has no fields and only groups the three
 * nested types.
 */
package com.oblalin.aurora.modelnew.home.peopleTab;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * People-tab filter data (FilterData) and one selectable filter value (ListOfItem). itemType
 * "filterList" marks a value row; any other itemType is the loading row.
 */
public class PeopleFilterModel {

    /**
     * Top-level answer; getResult is null when the JSON has no result object.
     */
    public static class FilterData {
        @SerializedName("status")
        @Expose
        private String status;

        @SerializedName("result")
        @Expose
        private Result result;

        public String getStatus() {
            return status;
        }

        public Result getResult() {
            return result;
        }
    }

    /**
     * One page of the values of a filter; nextPageToken is the offset of the next page, 0 on the
     * last one.
     */
    public static class Result {
        @SerializedName("listOfItems")
        @Expose
        private List<ListOfItem> listOfItems;
        @SerializedName("nextPageToken")
        @Expose
        private int nextPageToken;

        public List<ListOfItem> getListOfItems() {
            return listOfItems;
        }

        public int getNextPageToken() {
            return nextPageToken;
        }
    }

    /**
     * Every field has a setter, so a row can also be built on the device, such as the loading row
     * with an itemType other than filterList, and isSelected can change after parsing.
     */
    public static class ListOfItem {
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;
        /**
         * A primitive, so a value sent without isSelected reads as not selected.
         */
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

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setIsSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }
    }
}
