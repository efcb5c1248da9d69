package unnamed;

import android.content.Context;

import java.util.List;

import androidx.compose.foundation.lazy.LazyListScope;

import top.belvira.eawa.data.dto.CookingPlanResponse;

/**
 * The record detail's one-argument callbacks: kind 1 fills the photo row (a LazyListScope) with the record's photos,
 * each opening its preview through the callback; kind 3 hands the picked photos to the view model to upload.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class TwoArgLambda extends LambdaBase implements Callback1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public TwoArgLambda(int kind, Object first, Object second) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind == 1) {
            RecordPhotos.photoItems((LazyListScope) argument, ((CookingPlanResponse) first).getPhotoUrls(), (Callback1) second);
        } else {
            ((Stopper) first).uploadPhotos((Context) second, (List) argument);
        }
        return kotlin.Unit.INSTANCE;
    }
}
