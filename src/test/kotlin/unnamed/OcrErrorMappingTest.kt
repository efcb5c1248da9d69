package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The photo/link import's error mapping (ComposeHelpersKt.mapOcrError, map.md recipe/import/image): fixed messages
 * matched exactly, phrases by containment, in order. (chk: add to src/test when ComposeHelpersKt compiles.)
 */
class OcrErrorMappingTest {
    @Test
    fun fixedMessagesAndPhrasesMapInOrder() {
        assertEquals(NoRecipeContent.INSTANCE, ComposeHelpersKt.mapOcrError("没识别出菜谱内容"))
        assertEquals(TimeoutError.INSTANCE, ComposeHelpersKt.mapOcrError("识别超时，请重试"))
        assertEquals(UnknownError.INSTANCE, ComposeHelpersKt.mapOcrError("网页打不开"))
        assertEquals(UnknownError.INSTANCE, ComposeHelpersKt.mapOcrError("请粘贴有效的网页链接"))
        assertEquals(UnknownError.INSTANCE, ComposeHelpersKt.mapOcrError("网络错误：502"))
        // A failed photo wins over a timeout mentioned in the same message.
        assertEquals(RetryError(3), ComposeHelpersKt.mapOcrError("第 3 张图片识别失败 (timeout)"))
        assertEquals(RetryError(null), ComposeHelpersKt.mapOcrError("张识别失败"))
        assertEquals(TimeoutError.INSTANCE, ComposeHelpersKt.mapOcrError("Read TIMED OUT"))
    }

    @Test
    fun otherMessagesPassThroughAndEmptyGetsTheFallback() {
        assertEquals(ImportError("服务器繁忙"), ComposeHelpersKt.mapOcrError("服务器繁忙"))
        assertEquals(ImportError("导入失败，请重试"), ComposeHelpersKt.mapOcrError(null))
        assertEquals(ImportError("导入失败，请重试"), ComposeHelpersKt.mapOcrError(""))
    }
}
