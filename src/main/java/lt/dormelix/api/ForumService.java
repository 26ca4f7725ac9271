/*
 * Retrofit declarations for forum sections, topic lists and topic pages, posting messages,
 * favorites, attachments and translation, each returning an RxJava Single. Posting and favoriting
 * use GET with their values in the URL. Only the status of those calls comes back.
 */
package lt.dormelix.api;

import io.reactivex.Single;

import lt.dormelix.api.data.FilesResponse;
import lt.dormelix.api.data.ForumDetailsResponse;
import lt.dormelix.api.data.ForumSectionResponse;
import lt.dormelix.api.data.ForumThemeResponse;
import lt.dormelix.api.data.LanguageToTranslateResponse;
import lt.dormelix.api.data.TranslateResponse;

import okhttp3.MultipartBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ForumService {

    @GET("languagestotranslate")
    Single<LanguageToTranslateResponse> getLanguageToTranslate();

    @GET("translate")
    Single<TranslateResponse> getTranslatedText(@Query("id") long id, @Query("pfx") String pfx, @Query("language") String language);

    @GET("forum/sections")
    Single<ForumSectionResponse> getForumSections();

    @GET("forum/favorite/{id}")
    Single<Response<Void>> addForumToFavorite(@Path("id") long id);

    /**
     * A post is sent as a GET whose query string carries the section, quote and topic IDs, the
     * heading, the text and the attachment references, so longer text makes a longer URL.
     */
    @GET("forum/add")
    Single<Response<Void>> addForumMessage(@Query("Id") long sectionId,
                                           @Query("Idq") long quoteId,
                                           @Query("Idr") long themeId,
                                           @Query("Head") String topic,
                                           @Query("Notes") String comment,
                                           @Query("dir") String directory,
                                           @Query("files") String fileId);

    @GET("forum/gettopics/{id}")
    Single<ForumThemeResponse> getForumThemesForSection(@Path("id") long id,
                                                        @Query("page") int page,
                                                        @Query("name") String name);

    /**
     * Same topic endpoint as getDefaultForumThemesDetails; this variant sends a page number, and
     * the other sends case and voc instead.
     */
    @GET("forum/topic/{id}")
    Single<ForumDetailsResponse> getForumThemesDetails(@Path("id") long id,
                                                       @Query("page") int page,
                                                       @Query("new") int isNew);

    @GET("forum/topic/{id}")
    Single<ForumDetailsResponse> getDefaultForumThemesDetails(@Path("id") long id,
                                                              @Query("case") int caseType,
                                                              @Query("new") int isNew,
                                                              @Query("voc") int voc);

    /**
     * The file is the only multipart part; field, dir and id go in the query string.
     */
    @Multipart
    @POST("files/upload")
    Single<FilesResponse> uploadNewFile(@Query("field") String field,
                                        @Query("dir") String dir,
                                        @Query("id") long id,
                                        @Part MultipartBody.Part body);

    @GET("files/delete/{value}")
    Single<Response<Void>> deleteDocument(@Path("value") long docId, @Query("type") String type);

    /**
     * Filters topics by type and page only, unlike getForumThemesForSection, which puts a section
     * ID in the path.
     */
    @GET("forum/topics")
    Single<ForumThemeResponse> getForumThemes(@Query("type") int type,
                                              @Query("page") int pageNumber);
}
