/*
 * Tests how data DTOs read from JSON through the Gson built by gsonWithCautionsCompat: a generic
 * response envelope around a recipe with steps and cautions, a cooking plan, and
 * SingleOrArrayCompatDeserializer called directly with a context that hands nested elements back
 * to that Gson.
 */
package top.belvira.eawa.data.dto

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import java.lang.reflect.Type

class DtoJsonTest {
    private val gson = CautionsCompatKt.gsonWithCautionsCompat().gson

    @Test
    fun recipeEnvelopeReadsStepsCautionsAndDefaults() {
        val json = """{"code":200,"message":"ok","data":{"id":7,"name":"番茄炒蛋",
            "steps":[{"text":[{"t":"打蛋","b":true}]}],"cautions":[{"text":[{"t":"小心油"}]}]}}"""
        // getParameterized builds the type ApiResponse<RecipeResponse> at run time; with the raw
        // class alone Gson would not know data's type.
        val type = TypeToken.getParameterized(ApiResponse::class.java, RecipeResponse::class.java).type
        val response: ApiResponse<RecipeResponse> = gson.fromJson(json, type)
        assertEquals(200, response.code)
        assertEquals("番茄炒蛋", response.data.name)
        assertEquals("打蛋", response.data.steps.single().plainText())
        assertEquals(listOf("小心油"), response.data.cautions!!.map { it.plainText() })
        // status and tags are absent from the JSON, so these two asserts pin the values the DTO
        // falls back on.
        assertEquals("PUBLISHED", response.data.status)
        assertEquals(emptyList<String>(), response.data.tags)
    }

    @Test
    fun cookingPlanReadsRecipeImageUrlKey() {
        val plan = gson.fromJson(
            """{"id":3,"status":"PLANNED","recipeImageUrl":"http://img/1.jpg","imageUrl":"ignored"}""",
            CookingPlanResponse::class.java,
        )
        // Both keys are present, and imageUrl takes the value under recipeImageUrl, not the one
        // under imageUrl; durationCorrected, missing from the JSON, must read as false.
        assertEquals("http://img/1.jpg", plan.imageUrl)
        assertEquals("PLANNED", plan.status)
        assertFalse(plan.durationCorrected)
    }

    @Test
    fun singleOrArrayReadsBothShapesAndNull() {
        val deserializer = SingleOrArrayCompatDeserializer(String::class.java)
        val context = object : JsonDeserializationContext {
            override fun <T> deserialize(json: JsonElement, typeOfT: Type): T = gson.fromJson(json, typeOfT)
        }
        val listType = TypeToken.getParameterized(List::class.java, String::class.java).type
        assertEquals(listOf("a"), deserializer.deserialize(JsonPrimitive("a"), listType, context))
        val array = JsonArray().apply { add("a"); add(JsonNull.INSTANCE); add("b") }
        // Three elements with a JsonNull in the middle give two strings: null entries are dropped,
        // not kept.
        assertEquals(listOf("a", "b"), deserializer.deserialize(array, listType, context))
        // A JSON null as a whole gives null, not an empty list.
        assertNull(deserializer.deserialize(JsonNull.INSTANCE, listType, context))
    }
}
