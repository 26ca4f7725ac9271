package lt.dormelix.repository;

import io.reactivex.Single;

import lt.dormelix.api.data.FilesResponse;

import okhttp3.MultipartBody;

import retrofit2.Response;

/**
 * File upload and removal shared by the repositories whose screens attach documents.
 */
public interface FileRepository {

    /**
     * Uploads one file for the given resource type and file field. The returned Single carries no
     * schedulers.
     */
    Single<FilesResponse> attachNewFile(String resourceType, String resourceFiles, MultipartBody.Part file);

    Single<Response<Void>> deleteDocument(long id, String fileId);
}
