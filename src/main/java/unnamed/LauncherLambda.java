package unnamed;

/** Opens the photo picker (kind 1) of the record screen's launcher. */
public final class LauncherLambda extends LambdaBase implements Callback0 {
    public final ResultLauncher launcher;
    public final int kind;

    public LauncherLambda(ResultLauncher launcher, int kind) {
        super(0);
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        launcher.launchImages();
        return kotlin.Unit.INSTANCE;
    }
}
