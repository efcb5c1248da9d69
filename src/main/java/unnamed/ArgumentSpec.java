package unnamed;

/** A nav argument's type, nullability and whether it has a default (null) value. */
public final class ArgumentSpec {
    public final ArgumentType type;
    public final boolean nullable;
    public final boolean hasDefault;

    public ArgumentSpec(ArgumentType type, boolean nullable, boolean hasDefault) {
        this.type = type;
        this.nullable = nullable;
        this.hasDefault = hasDefault;
    }
}
