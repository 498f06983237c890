/*
 * Implements ViewModelProvider.Factory, so a screen hands an instance built with its key to a
 * ViewModelProvider. The provider calls create only when it holds no view model of the requested
 * class for that owner yet. create chooses the branch by key alone and builds one new view model
 * around the repository's shared instance, so view models on several screens can work on one
 * repository object. The profile redesign and follow/favourite view models, for example, both take
 * ProfileRedesignRepository.instance. Accessors that may return null are forced with !!, so a
 * missing repository fails here with a NullPointerException.
 */
package com.oblalin.aurora.viewmodels

import com.oblalin.aurora.repository.PeopleTab.PeopleFilterRepository
import com.oblalin.aurora.repository.PeopleTab.PeopleTabRepository
import com.oblalin.aurora.repository.Profile.ProfileBlogListRepository
import com.oblalin.aurora.repository.ProfileRedesign.ProfileImageUploadRepository
import com.oblalin.aurora.repository.ProfileRedesign.ProfileRedesignRepository
import com.oblalin.aurora.viewmodels.PeopleTab.PeopleFilterViewModel
import com.oblalin.aurora.viewmodels.PeopleTab.PeopleViewModel
import com.oblalin.aurora.viewmodels.Profile.ProfileBlogListViewModel
import com.oblalin.aurora.viewmodels.ProfileRedesign.ProfileImageUploadViewModel
import com.oblalin.aurora.viewmodels.ProfileRedesign.ProfileRedesignFollowFavoriteViewModel
import com.oblalin.aurora.viewmodels.ProfileRedesign.ProfileRedesignViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.oblalin.aurora.album.reprositiry.AlbumViewerRepository
import com.oblalin.aurora.album.viewmodel.AlbumViewerViewModel
import com.oblalin.aurora.contentdetail.page.viewmodel.OrganizersRepository
import com.oblalin.aurora.contentdetail.page.viewmodel.OrganizersViewModel
import com.oblalin.aurora.contentdetail.page.viewmodel.PageRepository
import com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel
import com.oblalin.aurora.favourites.content.reprository.FavouriteContentRepository
import com.oblalin.aurora.favourites.content.viewmodel.FavouriteContentViewModel
import com.oblalin.aurora.favourites.files.repository.FavoriteFileRepository
import com.oblalin.aurora.favourites.files.viewmodel.FavoriteFileViewModel
import com.oblalin.aurora.favourites.people.reprository.FavouritePeopleRepository
import com.oblalin.aurora.favourites.people.viewmodel.FavouritePeopleViewModel
import com.oblalin.aurora.help.repository.HelpFeedbackReprositiory
import com.oblalin.aurora.help.viewmodel.HelpFeedbackViewModel
import com.oblalin.aurora.helper.SchedulerProvider
import com.oblalin.aurora.home.viewmodel.HomeRepository
import com.oblalin.aurora.home.viewmodel.HomeViewModel
import com.oblalin.aurora.home.viewmodel.SiteFollowMemberRepository
import com.oblalin.aurora.home.viewmodel.SiteFollowMemberViewmodel
import com.oblalin.aurora.launchpad.reprository.LaunchpadRepository
import com.oblalin.aurora.launchpad.viewmodel.LaunchpadViewModel
import com.oblalin.aurora.mustread.reprository.MustReadReprository
import com.oblalin.aurora.mustread.viewmodel.MustReadViewModel
import com.oblalin.aurora.notification.viewmodel.NotificationRepository
import com.oblalin.aurora.notification.viewmodel.NotificationViewModel
import com.oblalin.aurora.repository.Feed.FeedAttachmentRepository
import com.oblalin.aurora.repository.Feed.FeedPollRepository
import com.oblalin.aurora.repository.Profile.ProfileAboutRepository
import com.oblalin.aurora.repository.ProfileRedesign.EndorsementLikeUnlikeRepository
import com.oblalin.aurora.repository.ProfileRedesign.ProfilePublishedContentRepository
import com.oblalin.aurora.repository.externalFileSearch.BoxFileListingRepository
import com.oblalin.aurora.repository.externalFileSearch.CRMFileListingRepository
import com.oblalin.aurora.repository.externalFileSearch.DropBoxFileListingRepository
import com.oblalin.aurora.repository.externalFileSearch.GoogleDriveFileListingRepository
import com.oblalin.aurora.repository.externalFileSearch.OneDriveFileListingRepository
import com.oblalin.aurora.repository.externalFileSearch.SharePointFileListingRepository
import com.oblalin.aurora.repository.orgChart.OrganizationChartRepository
import com.oblalin.aurora.repository.socialCamapign.ConnectAppRepository
import com.oblalin.aurora.repository.socialCamapign.LinkedinAccessTokengetRepository
import com.oblalin.aurora.repository.socialCamapign.SaveTokenAppRepository
import com.oblalin.aurora.repository.socialCamapign.SingleSocialCampaignInfoRepository
import com.oblalin.aurora.repository.socialCamapign.SocialCampaignRepository
import com.oblalin.aurora.repository.socialCamapign.TwitterAccessTokengetRepository
import com.oblalin.aurora.site.sitelisting.viewmodel.SiteListRepository
import com.oblalin.aurora.site.sitelisting.viewmodel.SiteListViewModel
import com.oblalin.aurora.videosearch.reprository.SearchDetailReprository
import com.oblalin.aurora.videosearch.viewmodel.SearchDetailViewModel
import com.oblalin.aurora.viewmodels.Feed.FeedAttachmentViewModel
import com.oblalin.aurora.viewmodels.Feed.FeedPollViewModel
import com.oblalin.aurora.viewmodels.reply.reprository.ReplyRepository
import com.oblalin.aurora.viewmodels.reply.viewmodel.ReplyViewModel
import com.oblalin.aurora.viewmodels.Profile.ProfileAboutViewModel
import com.oblalin.aurora.viewmodels.ProfileRedesign.EndorsementlikeUnlikeViewModel
import com.oblalin.aurora.viewmodels.ProfileRedesign.ProfilePublishedContentViewModel
import com.oblalin.aurora.viewmodels.externalFileSearch.BoxFileListingViewModel
import com.oblalin.aurora.viewmodels.externalFileSearch.CRMFileListingViewModel
import com.oblalin.aurora.viewmodels.externalFileSearch.DropBoxFileListingViewModel
import com.oblalin.aurora.viewmodels.externalFileSearch.GoogleDriveFileListingViewModel
import com.oblalin.aurora.viewmodels.externalFileSearch.OneDriveFileListingViewModel
import com.oblalin.aurora.viewmodels.externalFileSearch.SharePointFileListingViewModel
import com.oblalin.aurora.viewmodels.orgChart.OrganizationChartViewModel
import com.oblalin.aurora.viewmodels.socialCamapign.ConnectAppViewModel
import com.oblalin.aurora.viewmodels.socialCamapign.LinkedinAccessTokenGetViewModel
import com.oblalin.aurora.viewmodels.socialCamapign.SaveTokenAppViewModel
import com.oblalin.aurora.viewmodels.socialCamapign.SingleSocialCampaignInfoViewModel
import com.oblalin.aurora.viewmodels.socialCamapign.SocialCampaignViewModel
import com.oblalin.aurora.viewmodels.socialCamapign.TwitterAccessTokenGetViewModel

/**
 * Builds the view model a screen asks for by key (the name of the repository it works on), with
 * that repository's shared instance and, where the view model subscribes on schedulers, the app's
 * SchedulerProvider. A key it does not know is an error.
 */
class BaseViewModelFactory(private val key: String) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked because the view model is chosen by key, and create never reads
     * modelClass. The key and the class must match: with key "homeRepository" and modelClass
     * MustReadViewModel, a HomeViewModel is returned without any error here, because T is erased.
     * The ClassCastException then appears only where the caller first uses the result as a
     * MustReadViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Keys are compared as exact, case-sensitive strings and need not follow class names, so
        // "orgChart", "attachRepository" and "endorsementlikeUnlikeViewModel" must be passed
        // spelled just as here. Any other key ends in the IllegalArgumentException that names it.
        // Each call builds a fresh view model and, where one is passed, a fresh SchedulerProvider;
        // only the repositories are shared. The social-campaign, file-listing, people-tab and
        // profile view models take only a repository.
        val viewModel: ViewModel = when (key) {
            "favouriteContentRepository" -> FavouriteContentViewModel(FavouriteContentRepository.getInstance(), SchedulerProvider())
            "favouriteFileRepository" -> FavoriteFileViewModel(FavoriteFileRepository.instance!!, SchedulerProvider())
            "favouritePeopleRepository" -> FavouritePeopleViewModel(FavouritePeopleRepository.instance!!, SchedulerProvider())
            "orgChart" -> OrganizationChartViewModel(OrganizationChartRepository.getInstance()!!)
            "publisedContentRepository" -> ProfilePublishedContentViewModel(ProfilePublishedContentRepository.instance)
            "endorsementlikeUnlikeViewModel" -> EndorsementlikeUnlikeViewModel(EndorsementLikeUnlikeRepository.instance)
            "profileAboutRepository" -> ProfileAboutViewModel(ProfileAboutRepository.instance)
            "searchDetailRepository" -> SearchDetailViewModel(SearchDetailReprository.getInstance(), SchedulerProvider())
            "siteListRepository" -> SiteListViewModel(SiteListRepository.instance!!, SchedulerProvider())
            "siteMembershipRepository" -> SiteFollowMemberViewmodel(SiteFollowMemberRepository.instance!!, SchedulerProvider())
            "homeRepository" -> HomeViewModel(HomeRepository.instance!!, SchedulerProvider())
            "launchPadRepository" -> LaunchpadViewModel(LaunchpadRepository.instance, SchedulerProvider())
            "mustReadRepository" -> MustReadViewModel(MustReadReprository.getInstance(), SchedulerProvider())
            "notificationRepository" -> NotificationViewModel(NotificationRepository.getInstance(), SchedulerProvider())
            "pageRepository" -> PageViewModel(PageRepository.getInstance()!!, SchedulerProvider())
            "organizesrRepository" -> OrganizersViewModel(OrganizersRepository.getInstance()!!, SchedulerProvider())
            "albumViewerRepository" -> AlbumViewerViewModel(AlbumViewerRepository.getInstance()!!, SchedulerProvider())
            "helpFeedbackRepository" -> HelpFeedbackViewModel(HelpFeedbackReprositiory.getInstance())
            "socialCampaignRepository" -> SocialCampaignViewModel(SocialCampaignRepository.getInstance()!!)
            "singleSocialCampaignInfoRepository" -> SingleSocialCampaignInfoViewModel(SingleSocialCampaignInfoRepository.getInstance()!!)
            "connectAppRepository" -> ConnectAppViewModel(ConnectAppRepository.getInstance()!!)
            "linkedinAccessTokenRepository" -> LinkedinAccessTokenGetViewModel(LinkedinAccessTokengetRepository.getInstance()!!)
            "twitterAccessTokenRepository" -> TwitterAccessTokenGetViewModel(TwitterAccessTokengetRepository.getInstance()!!)
            "saveTokenAppRepository" -> SaveTokenAppViewModel(SaveTokenAppRepository.getInstance()!!)
            "attachRepository" -> FeedAttachmentViewModel(FeedAttachmentRepository.getInstance())
            "feedPollRepository" -> FeedPollViewModel(FeedPollRepository.getInstance()!!)
            "replyRepository" -> ReplyViewModel(ReplyRepository.instance, SchedulerProvider())
            "boxFileListing" -> BoxFileListingViewModel(BoxFileListingRepository.getInstance())
            "dropboxFileListing" -> DropBoxFileListingViewModel(DropBoxFileListingRepository.getInstance())
            "sharePointFileListing" -> SharePointFileListingViewModel(SharePointFileListingRepository.getInstance())
            "oneDriveFileListing" -> OneDriveFileListingViewModel(OneDriveFileListingRepository.getInstance())
            "googleDriveFileListing" -> GoogleDriveFileListingViewModel(GoogleDriveFileListingRepository.getInstance())
            "crmFileListing" -> CRMFileListingViewModel(CRMFileListingRepository.getInstance())
            // people tab, profile
            "peopleTabRepository" -> PeopleViewModel(PeopleTabRepository.instance!!)
            "peopleFilterRepository" -> PeopleFilterViewModel(PeopleFilterRepository.instance!!)
            "profileRedesignRepository" -> ProfileRedesignViewModel(ProfileRedesignRepository.instance)
            "profileFollowFavoriteRepository" -> ProfileRedesignFollowFavoriteViewModel(ProfileRedesignRepository.instance)
            "profileBlogListRepository" -> ProfileBlogListViewModel(ProfileBlogListRepository.instance)
            "profileImageUploadRepository" -> ProfileImageUploadViewModel(ProfileImageUploadRepository.instance)
            else -> throw IllegalArgumentException("Unknown view model key: $key")
        }
        // The new instance goes back to the provider, which keeps it for its owner, so later
        // requests for the same class reuse it instead of calling create again.
        return viewModel as T
    }
}
