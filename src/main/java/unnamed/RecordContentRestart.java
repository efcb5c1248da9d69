package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Map;

import top.belvira.eawa.data.dto.CookingPlanResponse;

/** Restart block of CookingRecordUiKt.recordContent: composes it again with the same arguments. */
public final class RecordContentRestart extends LambdaBase implements Callback2 {
    public final CookingPlanResponse response;
    public final Map photoThumbnailPaths;
    public final boolean canEdit;
    public final boolean canAddExpected;
    public final Callback0 onEditFeedback;
    public final Callback1 onAddExpectedPhoto;
    public final Callback0 onRetryExpectedPhotoUpload;
    public final int changed;

    public RecordContentRestart(CookingPlanResponse response, Map photoThumbnailPaths, boolean canEdit, boolean canAddExpected, Callback0 onEditFeedback, Callback1 onAddExpectedPhoto, Callback0 onRetryExpectedPhotoUpload, int changed) {
        super(2);
        this.response = response;
        this.photoThumbnailPaths = photoThumbnailPaths;
        this.canEdit = canEdit;
        this.canAddExpected = canAddExpected;
        this.onEditFeedback = onEditFeedback;
        this.onAddExpectedPhoto = onAddExpectedPhoto;
        this.onRetryExpectedPhotoUpload = onRetryExpectedPhotoUpload;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        CookingRecordUiKt.recordContent(this.response, this.photoThumbnailPaths, this.canEdit, this.canAddExpected, this.onEditFeedback, this.onAddExpectedPhoto, this.onRetryExpectedPhotoUpload, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
