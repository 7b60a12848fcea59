import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import gartaro.gazapp.GazApp;
import gartaro.gazapp.IulaanListView;
import gartaro.gazapp.R;

/** Runs the jobs through both screens against the feed stand-in and its data file. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	private final FeedServer server = new FeedServer(Paths.get("stubs/feedserver/iulaans.tsv"));

	@Before
	public void startServer() throws Exception {
		server.start();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	private static void waitForDialogToClose() throws InterruptedException {
		Dialog dialog = ShadowDialog.getLatestDialog();
		waitFor(() -> !dialog.isShowing());
	}

	private static ListView categoryList() throws InterruptedException {
		GazApp activity = Robolectric.buildActivity(GazApp.class).setup().get();
		waitForDialogToClose();
		return activity.findViewById(R.id.categorylist);
	}

	private static Activity notices(String type) throws InterruptedException {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), IulaanListView.class).putExtra("type", type);
		Activity activity = Robolectric.buildActivity(IulaanListView.class, intent).setup().get();
		waitForDialogToClose();
		return activity;
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void categoryListShowsDisplayNamesInOrder() throws Exception {
		ListView list = categoryList();
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("Job Vacancy", list.getAdapter().getItem(0));
		assertEquals("Tender", list.getAdapter().getItem(1));
		assertEquals("Auction", list.getAdapter().getItem(2));
	}

	@Test
	public void tappingCategoryOpensItsNotices() throws Exception {
		ListView list = categoryList();
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
		Intent started = shadowOf((Activity) list.getContext()).getNextStartedActivity();
		assertEquals(IulaanListView.class.getName(), started.getComponent().getClassName());
		assertEquals("tender", started.getStringExtra("type"));
	}

	@Test
	public void noticesAreListedNewestFirstAndNewestIdIsStored() throws Exception {
		LinearLayout rows = notices("vacancy").findViewById(R.id.iulaanslinearlayout);
		assertEquals(3, rows.getChildCount());
		View first = rows.getChildAt(0);
		assertEquals("1", text(first, R.id.serialno));
		assertEquals("Driver wanted", text(first, R.id.title));
		assertEquals("2026-12-05 07:50", text(first, R.id.addedon));
		assertEquals("Job Vacancy", text(first, R.id.type));
		assertEquals("Health Protection Agency", text(first, R.id.office));
		assertEquals("Sat, 05 Dec 2026 07:45:00 GMT", text(first, R.id.postedon));
		assertEquals("Sat, 19 Dec 2026 12:00:00 GMT", text(first, R.id.expireson));

		View thaana = rows.getChildAt(1);
		TextView title = thaana.findViewById(R.id.title);
		assertEquals(" \u07b1 \u0788\u07a6\u0792\u07a9\u078a\u07a7\u0787\u07a6\u0781\u07b0 \u0789\u07a9\u0780\u07a6\u0786\u07aa "
				+ "\u0784\u07ad\u0782\u07aa\u0782\u07b0\u0788\u07ac\u0787\u07b0\u0796\u07ac \u07b1 ", title.getText().toString());
		assertEquals(Gravity.RIGHT, title.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		assertEquals("", text(thaana, R.id.expireson));

		int stored = RuntimeEnvironment.getApplication().getSharedPreferences("gazappsettings", Context.MODE_PRIVATE)
				.getInt("vacancy", 0);
		assertEquals(105, stored);
	}

	@Test
	public void tappingNoticeOpensItsLink() throws Exception {
		Activity activity = notices("tender");
		LinearLayout rows = activity.findViewById(R.id.iulaanslinearlayout);
		rows.getChildAt(0).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse("https://example.org/iulaan/102"), started.getData());
	}

	@Test
	public void emptyOrUnreachableFeedListsNothing() throws Exception {
		LinearLayout rows = notices("nothing").findViewById(R.id.iulaanslinearlayout);
		assertEquals(0, rows.getChildCount());
		assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("gazappsettings", Context.MODE_PRIVATE)
				.contains("nothing"));

		server.stop();
		assertNull(categoryList().getAdapter());
		assertEquals(0, ((LinearLayout) notices("vacancy").findViewById(R.id.iulaanslinearlayout)).getChildCount());
		server.start();
	}
}
