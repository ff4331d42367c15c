/*
 * Walks the reference screens as a user would, tapping list rows, clicking buttons and typing
 * searches, and checks what each next screen shows. The helpers chain: tap idles the main looper
 * so the list has rows, clicks the first row containing the text, and next checks the started
 * intent's class and builds that activity from the same intent. Expected texts and counts tie the
 * tests to the app's raw resources.
 */
package com.ellezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.alnonor.dau.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	static <T extends Activity> T start(Class<T> cls) {
		return Robolectric.buildActivity(cls).setup().get();
	}

	static <T extends Activity> T next(Activity from, Class<T> cls) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		// A null intent, when nothing was started, fails here with a NullPointerException before
		// any class check.
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		// Built from the started intent so whatever extras it carries reach the new screen.
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	static <T extends Activity> T tap(ListActivity a, String item, Class<T> cls) {
		shadowOf(Looper.getMainLooper()).idle();
		// Clicks the first row whose text contains item, so an earlier row holding the same words
		// would be chosen instead.
		shadowOf(a.getListView()).clickFirstItemContainingText(item);
		return next(a, cls);
	}

	static List<String> items(ListActivity a) {
		ListAdapter adapter = a.getListAdapter();
		List<String> items = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++)
			items.add((String) adapter.getItem(i));
		return items;
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static void search(Activity a, int id, String text) {
		EditText field = a.findViewById(id);
		field.setText(text);
		// Only a key-down Enter is sent; the screens are expected to search on it.
		field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
	}

	@Test
	public void quickReferenceShowsTheTappedGuide() {
		QuickReferenceActivity list = start(QuickReferenceActivity.class);
		// Seven guides; "Guide 6" must open drawable guide_6, so rows map to the right image.
		assertEquals(7, items(list).size());
		ImageView image = tap(list, "Guide 6", QuickReferenceDetailActivity.class).findViewById(R.id.quick_ref_image);
		assertEquals(R.drawable.guide_6, shadowOf(image.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void compRulesOpensSectionsGlossaryAndSearch() {
		CompRulesActivity rules = start(CompRulesActivity.class);
		rules.findViewById(R.id.rules_button).performClick();
		CompRulesDetailActivity sections = next(rules, CompRulesDetailActivity.class);
		assertEquals(Arrays.asList("1. Setup", "2. Turns", "3. Winning"), items(sections));
		assertEquals("A turn has a draw step and a play step.\nPass when you cannot play.",
				text(tap(sections, "2. Turns", CompRulesDisplayActivity.class), R.id.textview_display));
		assertEquals("Score ten points to win.\n",
				text(tap(sections, "3. Winning", CompRulesDisplayActivity.class), R.id.textview_display));

		rules.findViewById(R.id.glossary_button).performClick();
		assertEquals("Deck: the tiles a player draws from.\nTurn: one player's time to act.\n",
				text(next(rules, CompRulesDisplayActivity.class), R.id.textview_display));

		// "DRAW" must match "Draw" and "draw", giving each matching line in text order; an empty
		// search starts no screen.
		search(rules, R.id.CompRulesSearchText, "DRAW");
		assertEquals("Draw five tiles.\nA turn has a draw step and a play step.\n",
				text(next(rules, CompRulesDisplayActivity.class), R.id.textview_display));
		search(rules, R.id.CompRulesSearchText, "");
		assertNull(shadowOf(rules).getNextStartedActivity());
	}

	@Test
	public void tournamentRulesGoFromChapterToSectionText() {
		MTRActivity chapters = start(MTRActivity.class);
		// Chapters are level-1 headings, the next list holds the level-2 headings under the tapped
		// one, and only its own text is shown.
		assertEquals(Arrays.asList("1. Events", "2. Players"), items(chapters));
		MTRDetailActivity sections = tap(chapters, "2. Players", MTRDetailActivity.class);
		assertEquals(Arrays.asList("2.1 Age", "2.2 Conduct"), items(sections));
		assertEquals("Be polite.\n", text(tap(sections, "2.2 Conduct", MTRDisplayActivity.class), R.id.textview_display));
	}

	@Test
	public void infractionGuideGoesFromChapterToPartText() {
		IPGActivity chapters = start(IPGActivity.class);
		assertEquals(Arrays.asList("1. Procedure", "2. Errors"), items(chapters));
		IPGDetailActivity sections = tap(chapters, "1. Procedure", IPGDetailActivity.class);
		assertEquals(Arrays.asList("1.1 Warnings", "1.2 Fixes"), items(sections));
		IPGSubDetailActivity parts = tap(sections, "1.1 Warnings", IPGSubDetailActivity.class);
		assertEquals(Arrays.asList("1.1.1 Notes", "1.1.2 Repeats"), items(parts));
		assertEquals("Write each warning down.\n", text(tap(parts, "1.1.1 Notes", IPGDisplayActivity.class), R.id.textview_display));
	}

	@Test
	public void cardSearchListsCardsStartingWithTheNameAndShowsOne() {
		OracleActivity oracle = start(OracleActivity.class);
		search(oracle, R.id.OracleSearchText, "S");
		// Names that start with the search, sorted: "S" gives four, "sx" and "9 Lives" none.
		assertEquals(Arrays.asList("Sable Fox", "Salt Golem", "Sun Drake", "Swift Eel"), items(oracle));
		assertEquals("Swift Eel\nDraw one tile.", text(tap(oracle, "Swift Eel", OracleDetailActivity.class), R.id.oracleDetailTextView));
		for (String none : new String[] {"sx", "9 Lives"}) {
			search(oracle, R.id.OracleSearchText, none);
			assertEquals(0, items(oracle).size());
		}
	}

	@Test
	public void deckListCounterAddsUndoesAndResets() {
		DeckListCounterActivity counter = start(DeckListCounterActivity.class);
		// The four buttons add 10 together and undo takes back the last, 4, leaving 6; undo just
		// after reset leaves 0.
		assertEquals("0", text(counter, R.id.textViewLabel));
		for (int id : new int[] {R.id.button1, R.id.button2, R.id.button3, R.id.button4})
			counter.findViewById(id).performClick();
		assertEquals("10", text(counter, R.id.textViewLabel));
		counter.findViewById(R.id.buttonUndo).performClick();
		assertEquals("6", text(counter, R.id.textViewLabel));
		counter.findViewById(R.id.buttonReset).performClick();
		counter.findViewById(R.id.buttonUndo).performClick();
		assertEquals("0", text(counter, R.id.textViewLabel));
	}

	@Test
	public void everyScreenMenuOpensTheSixSections() {
		Class<?>[] sections = {QuickReferenceActivity.class, MTRActivity.class, IPGActivity.class,
				DeckListCounterActivity.class, CompRulesActivity.class, OracleActivity.class};
		Class<?>[] screens = {QuickReferenceActivity.class, QuickReferenceDetailActivity.class, CompRulesActivity.class,
				CompRulesDetailActivity.class, CompRulesDisplayActivity.class, MTRActivity.class, MTRDetailActivity.class,
				MTRDisplayActivity.class, IPGActivity.class, IPGDetailActivity.class, IPGSubDetailActivity.class,
				IPGDisplayActivity.class, OracleActivity.class, OracleDetailActivity.class, DeckListCounterActivity.class};
		for (Class<?> cls : screens) {
			// Built without setup(), so onCreate never runs and only the menu callbacks are
			// exercised.
			Activity a = Robolectric.buildActivity(cls.asSubclass(Activity.class)).get();
			RoboMenu menu = new RoboMenu(a);
			a.onCreateOptionsMenu(menu);
			for (int i = 0; i < sections.length; i++) {
				// The i-th menu item must open sections[i] on every screen, so the items' order
				// matters.
				a.onOptionsItemSelected(menu.getItem(i));
				assertEquals(sections[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
			}
		}
	}
}
