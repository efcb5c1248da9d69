/*
 * Describes the recipe and image HTTP endpoints as Retrofit suspend functions. Each method takes a
 * Continuation and returns a Response wrapping an ApiResponse envelope, so callers can inspect the
 * HTTP status as well as the payload. Paths have no leading slash, so Retrofit resolves them
 * against the base URL.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import okhttp3.MultipartBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import top.belvira.eawa.data.dto.ApiResponse;
import top.belvira.eawa.data.dto.ImageImportPreviewRequest;
import top.belvira.eawa.data.dto.ImageUploadResponse;
import top.belvira.eawa.data.dto.ImportJobResponse;
import top.belvira.eawa.data.dto.ImportUrlHtmlRequest;
import top.belvira.eawa.data.dto.RecipeFavoriteResponse;
import top.belvira.eawa.data.dto.RecipeRequest;
import top.belvira.eawa.data.dto.RecipeResponse;
import top.belvira.eawa.data.dto.RecipeSummary;

public interface RecipeApi {
    /**
     * Marks the recipe with the given id as a favorite; the id fills the {id} path segment.
     */
    @POST("api/recipes/{id}/favorite")
    Object favoriteRecipe(@Path("id") long id, Continuation<? super Response<ApiResponse<RecipeFavoriteResponse>>> continuation);

    /**
     * The request body is serialized with the converter Retrofit was configured with.
     */
    @POST("api/recipes")
    Object createRecipe(@Body RecipeRequest request, Continuation<? super Response<ApiResponse<RecipeResponse>>> continuation);

    /**
     * Deletes a recipe; the envelope's payload type is Unit, so only the status and envelope
     * fields carry information.
     */
    @DELETE("api/recipes/{id}")
    Object deleteRecipe(@Path("id") long id, Continuation<? super Response<ApiResponse<Unit>>> continuation);

    /**
     * Lists draft recipes as summaries and takes no parameters.
     */
    @GET("api/recipes/drafts")
    Object getDraftRecipes(Continuation<? super Response<ApiResponse<List<RecipeSummary>>>> continuation);

    @GET("api/recipes/{id}")
    Object getRecipe(@Path("id") long id, Continuation<? super Response<ApiResponse<RecipeResponse>>> continuation);

    /**
     * page is always sent. The other filters are boxed or nullable, and Retrofit leaves a query
     * parameter out when its value is null.
     */
    @GET("api/recipes")
    Object listRecipes(@Query("page") int page, @Query("size") Integer size, @Query("q") String query, @Query("category") String category, @Query("sort") String sort, @Query("favorite") Boolean favorite, Continuation<? super Response<ApiResponse<List<RecipeSummary>>>> continuation);

    /**
     * Replaces the recipe with the given id using the full request body.
     */
    @PUT("api/recipes/{id}")
    Object updateRecipe(@Path("id") long id, @Body RecipeRequest request, Continuation<? super Response<ApiResponse<RecipeResponse>>> continuation);

    /**
     * The upload carries a 270-second request-timeout annotation and sends the file as one
     * multipart part.
     */
    @RequestTimeout(seconds = 270L)
    @POST("api/images/upload")
    @Multipart
    Object uploadImage(@Part MultipartBody.Part file, Continuation<? super Response<ApiResponse<ImageUploadResponse>>> continuation);

    /**
     * Starts an image import preview and returns an import job, not a finished recipe.
     */
    @POST("api/recipes/import/image/preview")
    Object previewImageImport(@Body ImageImportPreviewRequest request, Continuation<? super Response<ApiResponse<ImportJobResponse>>> continuation);

    /**
     * This method and the next one post to the same path; this one sends only the url query
     * parameter.
     */
    @POST("api/recipes/import/url")
    Object importRecipeFromUrl(@Query("url") String url, Continuation<? super Response<ApiResponse<ImportJobResponse>>> continuation);

    /**
     * This variant also sends page HTML in the body along with the same url query.
     */
    @POST("api/recipes/import/url")
    Object importRecipeFromUrlWithHtml(@Query("url") String url, @Body ImportUrlHtmlRequest request, Continuation<? super Response<ApiResponse<ImportJobResponse>>> continuation);
}
