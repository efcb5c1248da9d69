package unnamed;

import java.util.List;

import top.belvira.eawa.data.dto.ApiResponse;
import top.belvira.eawa.data.dto.ImageImportPreviewRequest;
import top.belvira.eawa.data.dto.ImageUploadResponse;
import top.belvira.eawa.data.dto.ImportJobResponse;
import top.belvira.eawa.data.dto.ImportUrlHtmlRequest;
import top.belvira.eawa.data.dto.RecipeFavoriteResponse;
import top.belvira.eawa.data.dto.RecipeRequest;
import top.belvira.eawa.data.dto.RecipeResponse;
import top.belvira.eawa.data.dto.RecipeSummary;

/**
 * Each call suspends; the continuation is always the trailing parameter and receives the wrapped
 * API result.
 */
public interface RecipeApi {
    @HttpPost("api/recipes/{id}/favorite")
    Object favoriteRecipe(@PathParam("id") long id, Continuation<? super ApiResult<ApiResponse<RecipeFavoriteResponse>>> continuation);

    @HttpPost("api/recipes")
    Object createRecipe(@BodyParam RecipeRequest request, Continuation<? super ApiResult<ApiResponse<RecipeResponse>>> continuation);

    @HttpDelete("api/recipes/{id}")
    Object deleteRecipe(@PathParam("id") long id, Continuation<? super ApiResult<ApiResponse<Unit>>> continuation);

    @HttpGet("api/recipes/drafts")
    Object getDraftRecipes(Continuation<? super ApiResult<ApiResponse<List<RecipeSummary>>>> continuation);

    @HttpGet("api/recipes/{id}")
    Object getRecipe(@PathParam("id") long id, Continuation<? super ApiResult<ApiResponse<RecipeResponse>>> continuation);

    /**
     * Page is a required primitive; size, query, category, sort and favorite are boxed or
     * references, so callers can pass null for them.
     */
    @HttpGet("api/recipes")
    Object listRecipes(@QueryParam("page") int page, @QueryParam("size") Integer size, @QueryParam("q") String query, @QueryParam("category") String category, @QueryParam("sort") String sort, @QueryParam("favorite") Boolean favorite, Continuation<? super ApiResult<ApiResponse<List<RecipeSummary>>>> continuation);

    @HttpPut("api/recipes/{id}")
    Object updateRecipe(@PathParam("id") long id, @BodyParam RecipeRequest request, Continuation<? super ApiResult<ApiResponse<RecipeResponse>>> continuation);

    /**
     * Upload gets a 270-second timeout, longer than other calls, since it sends the file as a
     * multipart part.
     */
    @RequestTimeout(seconds = 270L)
    @HttpPost("api/images/upload")
    @MultipartRequest
    Object uploadImage(@PartParam FormPart file, Continuation<? super ApiResult<ApiResponse<ImageUploadResponse>>> continuation);

    @HttpPost("api/recipes/import/image/preview")
    Object previewImageImport(@BodyParam ImageImportPreviewRequest request, Continuation<? super ApiResult<ApiResponse<ImportJobResponse>>> continuation);

    /**
     * Sends only the URL as a query parameter.
     */
    @HttpPost("api/recipes/import/url")
    Object importRecipeFromUrl(@QueryParam("url") String url, Continuation<? super ApiResult<ApiResponse<ImportJobResponse>>> continuation);

    /**
     * Same path as importRecipeFromUrl, with HTML supplied in the body alongside the URL.
     */
    @HttpPost("api/recipes/import/url")
    Object importRecipeFromUrlWithHtml(@QueryParam("url") String url, @BodyParam ImportUrlHtmlRequest request, Continuation<? super ApiResult<ApiResponse<ImportJobResponse>>> continuation);
}
