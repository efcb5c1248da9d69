package unnamed;

/**
 * Why a recipe import (a web page or photos read by OCR) failed, as mapOcrError reads it from the
 * server's message: {@link NoRecipeContent}, {@link TimeoutError}, {@link RetryError}, {@link ImportError}
 * or {@link UnknownError}.
 */
public interface ImportFailure {
}
