package unnamed;

/** A value holder read through getValue() (StepRunner's current value). */
public interface ObsoleteDaoDefinition6 {
    Object getValue();
}
