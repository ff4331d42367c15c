/*
 * Stand-in for the Facebook SDK's login (Facebook's sign-in is not on this machine): a login
 * starts the screen ACTION_LOGIN for a result; a RESULT_OK that carries EXTRA_ACCESS_TOKEN logs
 * in with that token, a cancelled result is a cancel, anything else an error.
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.ArrayList;
import java.util.Collection;

public class LoginManager {
	public static final String ACTION_LOGIN = "com.facebook.login.LOGIN";
	public static final String EXTRA_ACCESS_TOKEN = "access_token";
	public static final int REQUEST_CODE = 0xface;

	private static LoginManager instance;
	private LoginBehavior loginBehavior = LoginBehavior.NATIVE_WITH_FALLBACK;

	public static LoginManager getInstance() {
		if (instance == null) {
			instance = new LoginManager();
		}
		return instance;
	}

	public void registerCallback(CallbackManager callbackManager,
			final FacebookCallback<LoginResult> callback) {
		callbackManager.registerHandler(REQUEST_CODE, new CallbackManager.ResultHandler() {
			public void onActivityResult(int resultCode, Intent data) {
				String token = data == null ? null : data.getStringExtra(EXTRA_ACCESS_TOKEN);
				if (resultCode == Activity.RESULT_OK && token != null) {
					AccessToken accessToken = new AccessToken(token);
					AccessToken.setCurrentAccessToken(accessToken);
					callback.onSuccess(new LoginResult(accessToken));
				} else if (resultCode == Activity.RESULT_CANCELED) {
					callback.onCancel();
				} else {
					callback.onError(new FacebookException("Login failed"));
				}
			}
		});
	}

	public void setLoginBehavior(LoginBehavior loginBehavior) {
		this.loginBehavior = loginBehavior;
	}

	public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
		Intent intent = new Intent(ACTION_LOGIN)
				.putStringArrayListExtra("permissions", new ArrayList<String>(permissions))
				.putExtra("login_behavior", loginBehavior.name());
		activity.startActivityForResult(intent, REQUEST_CODE);
	}

	/**
	 * Only clears the token; the Facebook SDK's logOut also clears the current profile.
	 */
	public void logOut() {
		AccessToken.setCurrentAccessToken(null);
	}
}
