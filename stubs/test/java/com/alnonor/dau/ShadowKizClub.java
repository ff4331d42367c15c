/*
 * Stand-in for the native game (libkizclub is not on this machine): a Robolectric shadow of
 * KizClub that hears the replies the game would get through nativeCall701, keeps them in order
 * and prints each one.
 */
package com.alnonor.dau;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(KizClub.class)
public class ShadowKizClub extends ShadowActivity {
	/** Each reply as "action value", in the order the game got them. */
	public static final List<String> replies = Collections.synchronizedList(new ArrayList<String>());

	@Implementation
	protected void nativeCall701(int action, String value) {
		replies.add(action + " " + value);
		System.out.println("nativeCall701 " + action + " " + value);
	}
}
