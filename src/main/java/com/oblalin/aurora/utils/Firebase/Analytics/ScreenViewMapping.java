/*
 * Groups the screen names sent with analytics screen views into one enum per area of the app. The
 * reported name is the constant's name() exactly as spelled, with its case and underscores.
 * Renaming or re-spelling a constant therefore changes the screen name recorded from then on.
 * Earlier data stays under the old name.
 */
package com.oblalin.aurora.utils.Firebase.Analytics;

/**
 * Screen names reported with FireBaseAnalytics.setScreenView; each constant's name is the screen
 * name sent.
 */
public class ScreenViewMapping {

    public enum Favourite {
        Favourite_Site,
        Favourite_People,
        Favourite_Content,
        Favourite_Files
    }

    public enum FileDetailType {
        Intranet,
        GoogleDrive,
        Box,
        DropBox,
        SharePoint,
        OneDrive,
        CRM
    }

    public enum GlobaSearchscreen {
        GlobalSearch_People,
        GlobalSearch_Files,
        GlobleSearch_NoResults
    }

    public enum Eventlisting {
        Event_ThisWeek,
        Event_ThisMonth,
        Event_Later
    }

    public enum FileAttachmentScreenRemote {
        Folder_AllFiles,
        Folder_OwnedByMe
    }

    public enum AttachedFilePicker {
        Attached_FilePicker
    }

    public enum EditAboutScreen {
        User_EditAbout
    }

    public enum FileDetailScreen {
        FileDetailScreen
    }
}
