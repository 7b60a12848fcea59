package gartaro.otherclasses;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import gartaro.jsonobjects.CategoriesObject;
import gartaro.jsonobjects.IulaansObject;

public class ParsersTest {

	private static InputStream feed(String json) {
		return new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void goodFeedsParseIntoParallelArraysInOrder() {
		CategoriesObject categories = Parsers.parseCategoryFeedStream(feed(
				"{\"iulaans\":[{\"typeEn\":\"vacancy\",\"type_name\":\"Job Vacancy\"},{\"typeEn\":\"tender\",\"type_name\":\"Tender\"}]}"));
		assertArrayEquals(new String[] {"vacancy", "tender"}, categories.name);
		assertArrayEquals(new String[] {"Job Vacancy", "Tender"}, categories.displayName);

		IulaansObject iulaans = Parsers.parseIulaansFeedStream(feed("{\"iulaans\":["
				+ "{\"id\":7,\"title\":\"\u0788\u07a6\u0792\u07a9\u078a\u07a7\",\"type\":\"Job Vacancy\",\"link\":\"https://example.org/7\","
				+ "\"date\":\"d7\",\"duedate\":\"due7\",\"office\":\"o7\",\"addedTimeStamp\":\"a7\"},"
				+ "{\"id\":3,\"title\":\"t3\",\"type\":\"Job Vacancy\",\"link\":\"https://example.org/3\","
				+ "\"date\":\"d3\",\"duedate\":\"due3\",\"office\":\"o3\",\"addedTimeStamp\":\"a3\"}]}"));
		assertArrayEquals(new int[] {7, 3}, iulaans.id);
		assertArrayEquals(new String[] {"\u0788\u07a6\u0792\u07a9\u078a\u07a7", "t3"}, iulaans.title);
		assertArrayEquals(new String[] {"https://example.org/7", "https://example.org/3"}, iulaans.link);
		assertArrayEquals(new String[] {"d7", "d3"}, iulaans.date);
		assertArrayEquals(new String[] {"due7", "due3"}, iulaans.duedate);
		assertArrayEquals(new String[] {"o7", "o3"}, iulaans.office);
		assertArrayEquals(new String[] {"a7", "a3"}, iulaans.addedon);
	}

	@Test
	public void emptyArrayGivesZeroLengthArrays() {
		assertEquals(0, Parsers.parseCategoryFeedStream(feed("{\"iulaans\":[]}")).displayName.length);
		assertEquals(0, Parsers.parseIulaansFeedStream(feed("{\"iulaans\":[]}")).id.length);
	}

	@Test
	public void badFeedsGiveNull() {
		assertNull(Parsers.parseCategoryFeedStream(feed("{\"iulaans\":[{\"typeEn\":\"vacancy\"}]}")));
		assertNull(Parsers.parseIulaansFeedStream(feed("{\"iulaans\":[{\"id\":\"seven\",\"title\":\"t\",\"type\":\"y\","
				+ "\"link\":\"l\",\"date\":\"d\",\"duedate\":\"u\",\"office\":\"o\",\"addedTimeStamp\":\"a\"}]}")));
		assertNull(Parsers.parseCategoryFeedStream(feed("{\"iulaans\":[")));
		assertNull(Parsers.parseIulaansFeedStream(null));
	}
}
