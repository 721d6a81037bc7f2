package holder;

/** Holds the callback through which EvaluatingDialog's listener reports the evaluation submit. */
public final class EvaluatingHolder {
    private EvaluatingHolder() {
    }

    public interface EvaluatingCallback {
        void onError(String errorMsg);

        void onSuccess();
    }
}
