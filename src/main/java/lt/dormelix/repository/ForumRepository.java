/*
 * Declares reactive forum calls for sections, paged theme lists, theme details, favorites, posting
 * messages and translation, and extends FileRepository. Every call returns an RxJava Single.
 */
package lt.dormelix.repository;

import io.reactivex.Single;

import lt.dormelix.api.data.ForumDetailsResponse;
import lt.dormelix.api.data.ForumModelRequest;
import lt.dormelix.api.data.ForumSectionResponse;
import lt.dormelix.api.data.ForumThemeResponse;
import lt.dormelix.api.data.LanguageToTranslateResponse;
import lt.dormelix.api.data.TranslateResponse;

import retrofit2.Response;

public interface ForumRepository extends FileRepository {

    Single<ForumSectionResponse> getForumSections();

    Single<ForumThemeResponse> getForumThemesForSection(long type, int page);

    /**
     * Shares its result type with getDefaultForumThemesDetails, which takes only the forum id with
     * no page or refresh flag.
     */
    Single<ForumDetailsResponse> getForumThemesDetails(long forumId, int page, boolean refresh);

    Single<ForumDetailsResponse> getDefaultForumThemesDetails(long forumId);

    Single<Response<Void>> addForumToFavorite(long themeId);

    Single<ForumThemeResponse> getForumThemes(int page, int limit);

    Single<ForumThemeResponse> searchForumThemes(long sectionId, int page, String query);

    /**
     * themeId is a String here, although the other forum ids in this interface are longs.
     */
    Single<Response<Void>> addForumMessage(ForumModelRequest request, String message, String themeId);

    Single<LanguageToTranslateResponse> getLanguageToTranslate();

    Single<TranslateResponse> getTranslatedText(long topicId, String language);

}
