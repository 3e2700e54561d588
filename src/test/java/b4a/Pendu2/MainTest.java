/*
 * Robolectric tests of the letter-guessing game in main. Each test runs on a freshly launched
 * activity. The helpers tap and read views by their field names through Start. Rounds start by
 * writing main's static word fields and calling _startround directly, so no word list is needed.
 * The assertions cover the starting lives of seven, the picture that follows each miss, the
 * buttons and sound at the end of a round, and the quit dialog.
 */
package b4a.Pendu2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The jobs, driven through main as the launcher starts it. Rounds begin behind the blank word lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainTest {
	/**
	 * Recreated before every test by freshProcess.
	 */
	private main activity;

	@Before
	public void freshProcess() throws Exception {
		// main keeps its process state in static fields, which outlive one activity. Clearing
		// processBA and isFirst, and the private processGlobalsRun flag through reflection, makes
		// each launch behave as the first start of the process, so no test sees state left by
		// another.
		main.processBA = null;
		main.isFirst = true;
		Field globalsRun = main.class.getDeclaredField("processGlobalsRun");
		globalsRun.setAccessible(true);
		globalsRun.set(null, false);
		activity = Start.launch();
	}

	private View view(String name) throws Exception {
		return Start.view(activity, name);
	}

	private boolean shown(String name) throws Exception {
		return view(name).getVisibility() == View.VISIBLE;
	}

	private String text(String name) throws Exception {
		return ((TextView) view(name)).getText().toString();
	}

	private String picture(String name) throws Exception {
		return Start.picture((ImageView) view(name));
	}

	/** What a category sub sets from its word file, then the round. */
	private void startRound(String word) throws Exception {
		main._currentword = word;
		// The length comes from the word itself, so the two always agree.
		main._wordlength = word.length();
		main._categorytext = "";
		main._startround();
	}

	private void guess(String letters) throws Exception {
		// Maps a capital letter to its key: A gives btn1, L gives btn12 and Z gives btn26. Each
		// tap must land, so guessing a letter whose key is already disabled fails the test.
		for (char c : letters.toCharArray())
			assertTrue(Start.tap(activity, "btn" + (c - 'A' + 1)));
	}

	@Test
	public void startShowsTheWelcomeScreenPlacedByItsScript() throws Exception {
		for (String name : new String[] {"dialogue", "attention", "panneau", "afrique", "animaux", "europe", "hasard",
				"metiers", "monde", "imageaccueil", "english"})
			assertTrue(name, shown(name));
		for (String name : new String[] {"french", "informations", "logo", "jokers", "mot", "clavier", "encore", "sortie",
				"cowboy", "son"})
			assertFalse(name, shown(name));
		assertEquals("Potence.jpg", picture("imageaccueil"));
		// margin is width / 50 in whole pixels. A layout 800 pixels wide gives 16, so dialogue
		// starts at 16 and is 768 wide.
		int width = activity.layout.getWidth(), height = activity.layout.getHeight(), margin = width / 50;
		assertEquals(margin, view("dialogue").getLeft());
		assertEquals(width - 2 * margin, view("dialogue").getWidth());
		assertEquals(margin, view("imageaccueil").getLeft());
		assertEquals(height - margin, view("imageaccueil").getBottom());
		assertEquals(width - margin, view("clavier").getRight());
		assertEquals(height - margin, view("clavier").getBottom());
	}

	@Test
	public void languageFlagsSwap() throws Exception {
		assertTrue(Start.tap(activity, "english"));
		assertFalse(shown("english"));
		assertTrue(shown("french"));
		assertTrue(Start.tap(activity, "french"));
		assertTrue(shown("english"));
		assertFalse(shown("french"));
	}

	@Test
	public void guessRevealsEveryPlaceOrCostsALife() throws Exception {
		startRound("BALLON");
		// Every letter starts hidden, one dot per letter.
		assertEquals("......", text("mot"));
		assertTrue(shown("clavier"));
		guess("L");
		// Both L's show at once, and a right guess keeps all 7 lives; its key, btn12, is then
		// disabled.
		assertEquals("..LL..", text("mot"));
		assertEquals(7, main._livesleft);
		assertFalse(view("btn12").isEnabled());
		// Z misses: lives drop from 7 to 6, the picture becomes 1.jpg and the jokers label ends in
		// the new count.
		guess("Z");
		assertEquals("..LL..", text("mot"));
		assertEquals(6, main._livesleft);
		assertEquals("1.jpg", picture("imageaccueil"));
		assertTrue(text("jokers").endsWith("6"));
		// The Z key is now disabled, so tap refuses it and returns false.
		assertFalse(Start.tap(activity, "btn26"));
	}

	@Test
	public void winShowsTheCowboyWithAllLivesElseTheVictoryPicture() throws Exception {
		startRound("BAL");
		guess("BAL");
		// No miss, so the win shows the cowboy in place of the picture.
		assertTrue(shown("cowboy"));
		assertFalse(shown("imageaccueil"));
		assertWon();

		// Lives are set back to 7 by hand so that X is the only miss of the second round. Winning
		// with 6 lives shows victoire.jpg instead of the cowboy.
		main._livesleft = 7;
		startRound("ZUT");
		guess("XZUT");
		assertEquals("victoire.jpg", picture("imageaccueil"));
		assertTrue(shown("imageaccueil"));
		assertWon();
	}

	private void assertWon() throws Exception {
		assertTrue(shown("encore"));
		assertTrue(shown("sortie"));
		assertFalse(shown("clavier"));
		// Start.launch reports every sound as 1000 ms long, and each tap idles only 100 ms, so the
		// win sound is still playing here.
		assertTrue(main._mediaplayer.IsPlaying());
	}

	@Test
	public void sevenWrongLettersLoseAndShowTheWord() throws Exception {
		startRound("BAL");
		// Seven letters, none of them in BAL: lives go from 7 to 0, the last picture is 7.jpg and
		// the hidden word is written out.
		guess("CDEFGHI");
		assertEquals(0, main._livesleft);
		assertEquals("BAL", text("mot"));
		assertEquals("7.jpg", picture("imageaccueil"));
		assertFalse(shown("clavier"));
		assertTrue(shown("encore"));
		assertTrue(shown("sortie"));
		assertTrue(shown("son"));
	}

	@Test
	public void soundOffStopsTheSoundAndHidesTheSpeaker() throws Exception {
		startRound("BAL");
		guess("BAL");
		// Tapped right after the win, while the sound plays.
		assertTrue(Start.tap(activity, "son"));
		assertFalse(main._mediaplayer.IsPlaying());
		assertFalse(shown("son"));
		assertEquals(0, main._soundon);
	}

	@Test
	public void playAgainHidesTheSpeaker() throws Exception {
		startRound("BAL");
		guess("BAL");
		assertTrue(Start.tap(activity, "encore"));
		assertFalse(shown("son"));
		assertFalse(shown("logo"));
	}

	@Test
	public void safetyInformationCoversTheRoundAndGoesBack() throws Exception {
		startRound("BAL");
		// The logo must be shown during a round, or tap would return false.
		assertTrue(Start.tap(activity, "logo"));
		assertTrue(shown("informations"));
		assertTrue(picture("informations").startsWith("Secur"));
		assertEquals(activity.layout.getWidth(), view("informations").getWidth());
		assertEquals(activity.layout.getHeight(), view("informations").getHeight());
		assertFalse(shown("clavier"));
		assertTrue(Start.tap(activity, "informations"));
		assertFalse(shown("informations"));
		assertTrue(shown("imageaccueil"));
		assertTrue(shown("clavier"));
	}

	@Test
	public void quitAsksFirstFromSortieAndTheBackKey() throws Exception {
		assertTrue(Start.tap(activity, "back"));
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertFalse(activity.isFinishing());
		// Closing the first box means the check after sortie passes only if sortie opens a new
		// box. A stale latest dialog would no longer be showing.
		ShadowDialog.getLatestDialog().dismiss();
		startRound("BAL");
		guess("BAL");
		assertTrue(Start.tap(activity, "sortie"));
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}
}
