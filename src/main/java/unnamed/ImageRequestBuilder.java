package unnamed;

import android.content.Context;

/** A builder of image requests seeded from an existing request (Coil's ImageRequest.Builder(request, context)). */
public final class ImageRequestBuilder {
    public final Context context;
    public Object data;
    public ax2 target;
    public ImageLoadRequest seed;

    public ImageRequestBuilder(ImageLoadRequest request, Context context) {
        this.context = context;
        this.seed = request;
        this.data = request.data;
        this.target = request.target;
    }
}
