package auth;

/**
 * Asks the verification service how many liveness checks remain (活体余量) and hands its answer,
 * or "" when there is none, to the callback.
 */
public final class PosterPermissions implements Runnable {
	public final ResultCallback callback;

	public PosterPermissions(ResultCallback callback) {
		this.callback = callback;
	}

	@Override
	public void run() {
		new HttpPostThread(ApiConfig.BASE_URL + "/person/balance", "appId=" + ApiConfig.APP_ID, callback).run();
	}
}
