/*
 * Declares the Retrofit endpoints for cooking plans, with paths relative to the client's base URL.
 * Each method is a Kotlin suspend function as seen from Java: the trailing Continuation receives
 * the result, and the Object return lets the call either suspend or complete at once. Every result
 * is a retrofit2 Response around an ApiResponse envelope, so callers can read the HTTP status
 * before the body. Calls on one plan put its numeric id into the {id} path segment.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import top.belvira.eawa.data.dto.ApiResponse;
import top.belvira.eawa.data.dto.CookingPlanCompleteRequest;
import top.belvira.eawa.data.dto.CookingPlanCreateRequest;
import top.belvira.eawa.data.dto.CookingPlanFeedbackRequest;
import top.belvira.eawa.data.dto.CookingPlanFromMenuRequest;
import top.belvira.eawa.data.dto.CookingPlanFromMenuResponse;
import top.belvira.eawa.data.dto.CookingPlanMenuStatusResponse;
import top.belvira.eawa.data.dto.CookingPlanPageResponse;
import top.belvira.eawa.data.dto.CookingPlanPhotosRequest;
import top.belvira.eawa.data.dto.CookingPlanRecentCompletedResponse;
import top.belvira.eawa.data.dto.CookingPlanResponse;

public interface CookingPlanApi {
    /**
     * Both query values are optional, because Retrofit leaves out a query parameter whose argument
     * is null.
     */
    @GET("api/cooking-plans")
    public abstract Object listCookingPlans(@Query("scope") String scope, @Query("page") Integer page,
            Continuation<? super Response<ApiResponse<CookingPlanPageResponse>>> $completion);

    @POST("api/cooking-plans")
    public abstract Object createCookingPlan(@Body CookingPlanCreateRequest req,
            Continuation<? super Response<ApiResponse<CookingPlanResponse>>> $completion);

    /**
     * recipeIds goes out as one string, so the caller must join several ids into it before the
     * call.
     */
    @GET("api/cooking-plans/recent-completed")
    public abstract Object getRecentCompletedPlans(@Query("recipeIds") String recipeIds,
            Continuation<? super Response<ApiResponse<CookingPlanRecentCompletedResponse>>> $completion);

    /**
     * This call sends no body. The action is named by the last path segment, as it is for cancel
     * and skip.
     */
    @POST("api/cooking-plans/{id}/start")
    public abstract Object startCookingPlan(@Path("id") long id,
            Continuation<? super Response<ApiResponse<CookingPlanResponse>>> $completion);

    @PUT("api/cooking-plans/{id}/feedback")
    public abstract Object submitPlanFeedback(@Path("id") long id, @Body CookingPlanFeedbackRequest req,
            Continuation<? super Response<ApiResponse<CookingPlanResponse>>> $completion);

    @POST("api/cooking-plans/{id}/photos")
    public abstract Object uploadPlanPhotos(@Path("id") long id, @Body CookingPlanPhotosRequest req,
            Continuation<? super Response<ApiResponse<CookingPlanResponse>>> $completion);

    @POST("api/cooking-plans/from-menu")
    public abstract Object createPlanFromMenu(@Body CookingPlanFromMenuRequest req,
            Continuation<? super Response<ApiResponse<CookingPlanFromMenuResponse>>> $completion);

    @POST("api/cooking-plans/{id}/complete")
    public abstract Object completeCookingPlan(@Path("id") long id, @Body CookingPlanCompleteRequest req,
            Continuation<? super Response<ApiResponse<CookingPlanResponse>>> $completion);

    /**
     * As with recipeIds, several menu message ids have to be joined into this one string by the
     * caller.
     */
    @GET("api/cooking-plans/menu-status")
    public abstract Object getMenuStatus(@Query("menuMessageIds") String menuMessageIds,
            Continuation<? super Response<ApiResponse<CookingPlanMenuStatusResponse>>> $completion);

    @POST("api/cooking-plans/{id}/cancel")
    public abstract Object cancelCookingPlan(@Path("id") long id,
            Continuation<? super Response<ApiResponse<CookingPlanResponse>>> $completion);

    @POST("api/cooking-plans/{id}/skip")
    public abstract Object skipCookingPlan(@Path("id") long id,
            Continuation<? super Response<ApiResponse<CookingPlanResponse>>> $completion);
}
