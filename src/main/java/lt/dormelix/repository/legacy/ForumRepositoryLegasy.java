/*
 * Wraps ForumService calls for forum sections, theme lists and search, theme details, posting
 * messages, favourites, translation, file upload and document deletion. Most calls are composed
 * with RxUtils.applySchedulersSingle(). attachNewFile returns the service Single as is, and
 * getLanguageToTranslate only subscribes on Schedulers.io(). Some methods turn caller input into
 * fixed service arguments, such as an empty search name, a 1/0 read flag or the "forum"
 * translation key.
 */
package lt.dormelix.repository.legacy;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import lt.dormelix.api.ForumService;
import lt.dormelix.api.data.FilesResponse;
import lt.dormelix.api.data.ForumDetailsResponse;
import lt.dormelix.api.data.ForumModelRequest;
import lt.dormelix.api.data.ForumSectionResponse;
import lt.dormelix.api.data.ForumThemeResponse;
import lt.dormelix.api.data.LanguageToTranslateResponse;
import lt.dormelix.api.data.TranslateResponse;
import lt.dormelix.repository.ForumRepository;
import lt.dormelix.ui.utils.RxUtils;

import okhttp3.MultipartBody;

import retrofit2.Response;

public class ForumRepositoryLegasy implements ForumRepository {

    private final ForumService mForumService;

    /**
     * Sends a fixed 0L as the third argument and applies no scheduler transformer, so the caller
     * decides where the upload runs.
     */
    @Override
    public Single<FilesResponse> attachNewFile(String resourceType, String resourceFiles, MultipartBody.Part file) {
        return mForumService.uploadNewFile(resourceType, resourceFiles, 0L, file);
    }

    public ForumRepositoryLegasy(ForumService forumService) {
        this.mForumService = forumService;
    }

    @Override
    public Single<ForumSectionResponse> getForumSections() {
        return mForumService.getForumSections()
                .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<ForumThemeResponse> getForumThemes(int page, int sectionId) {
        return mForumService.getForumThemes(page, sectionId)
                .compose(RxUtils.applySchedulersSingle());
    }

    /**
     * Uses the same endpoint as searchForumThemes, with an empty name in place of a search term,
     * so it lists the section's themes unfiltered.
     */
    @Override
    public Single<ForumThemeResponse> getForumThemesForSection(long sectionId, int page) {
        return mForumService.getForumThemesForSection(sectionId, page, "")
                .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<ForumThemeResponse> searchForumThemes(long sectionId, int page, String name) {
        return mForumService.getForumThemesForSection(sectionId, page, name)
                .compose(RxUtils.applySchedulersSingle());
    }

    /**
     * Only the theme id varies; the service always receives 0, 1 and 1 after it.
     */
    @Override
    public Single<ForumDetailsResponse> getDefaultForumThemesDetails(long themeId) {
        return mForumService.getDefaultForumThemesDetails(themeId, 0, 1, 1)
                .compose(RxUtils.applySchedulersSingle());
    }


    /**
     * The boolean becomes an int flag in the third argument: true sends 1, false sends 0; for
     * example themeId 5, sectionId 2 and isReadMessage true become getForumThemesDetails(5, 2, 1).
     */
    @Override
    public Single<ForumDetailsResponse> getForumThemesDetails(long themeId, int sectionId, boolean isReadMessage) {
        if (isReadMessage) {
            return mForumService.getForumThemesDetails(themeId, sectionId, 1)
                    .compose(RxUtils.applySchedulersSingle());
        } else {
            return mForumService.getForumThemesDetails(themeId, sectionId, 0)
                    .compose(RxUtils.applySchedulersSingle());
        }
    }

    /**
     * Unpacks five fields of forumModelRequest, followed by topicName and message, into seven
     * positional arguments; a null forumModelRequest throws NullPointerException here, before any
     * Single is built.
     */
    @Override
    public Single<Response<Void>> addForumMessage(ForumModelRequest forumModelRequest, String topicName, String message) {
        return mForumService.addForumMessage(forumModelRequest.id,
                forumModelRequest.mainMessageID,
                forumModelRequest.sectionID,
                forumModelRequest.title,
                forumModelRequest.notes,
                topicName,
                message)
                .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<Response<Void>> addForumToFavorite(long themeId) {
        return mForumService.addForumToFavorite(themeId)
                .compose(RxUtils.applySchedulersSingle());
    }

    /**
     * Fixes the translation resource key to "forum"; only the id and target language come from the
     * caller.
     */
    @Override
    public Single<TranslateResponse> getTranslatedText(long id, String lang) {
        return mForumService.getTranslatedText(id, "forum", lang)
                .compose(RxUtils.applySchedulersSingle());
    }

    /**
     * Only the subscription scheduler is set; no observeOn is applied, unlike the composed calls.
     */
    @Override
    public Single<LanguageToTranslateResponse> getLanguageToTranslate() {
        return mForumService.getLanguageToTranslate()
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<Void>> deleteDocument(long forumId, String fileId) {
        return mForumService.deleteDocument(forumId, fileId)
                .compose(RxUtils.applySchedulersSingle());
    }
}
