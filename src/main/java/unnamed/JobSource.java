package unnamed;

/** Where JobHolder looks its job up by key (RuntimeHelpers.JOB_KEY) on every start. */
public interface JobSource {
    Object get(Object key);
}
