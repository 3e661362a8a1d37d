package app.splash;

import androidx.lifecycle.MutableLiveData;

import app.main.MainViewModel;

/**
 * The splash's model: registers the device's push token with the server; the answer (member key
 * and store version, JoinsCom0000Dto) arrives on uiEvent as Loading, then loaded or Error.
 */
public final class SplashViewModel extends MainViewModel {
    public final MutableLiveData uiEvent = new MutableLiveData();

    public final void registerDevice(String terminalId, String token, String versionName, String packageName) {
        observeLiveData(this.uiEvent, new ApiCallCoroutine(0, this, terminalId, token, versionName, packageName));
    }
}
