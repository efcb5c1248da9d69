package unnamed

/*
 * Services that ApiClient declares and nothing in the tree calls yet; their calls come with their users.
 */

/** Images (uploads go through RecipeApi). */
interface ImageApi

/** Cooking cautions. */
interface CautionApi

/** Files. */
interface FileApi

/** The feed. */
interface FeedApi
