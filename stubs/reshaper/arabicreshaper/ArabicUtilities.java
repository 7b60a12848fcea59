// Stand-in for the outside Arabic reshaping library, which no registry serves: it hands on to
// the platform's ArabicShaping.
package arabicreshaper;

import android.icu.text.ArabicShaping;
import android.icu.text.ArabicShapingException;

public class ArabicUtilities {

	/**
	 * Shapes Arabic letters into their presentation forms; text of other scripts comes back
	 * unchanged.
	 */
	public static String reshape(String text) {
		try {
			return new ArabicShaping(ArabicShaping.LETTERS_SHAPE).shape(text);
		} catch (ArabicShapingException e) {
			return text;
		}
	}
}
