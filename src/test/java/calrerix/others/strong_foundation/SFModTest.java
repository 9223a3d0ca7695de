/*
 * Runs the scenario in the stub server Main with standard output captured, then compares the exact
 * printed lines: the two uses, the saved int list and each break attempt.
 */
package calrerix.others.strong_foundation;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.server.Main;

import org.junit.Test;

public class SFModTest {

	@Test
	public void protectedBlockSurvivesSaveAndOneBreakPerPoint() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			Main.main(new String[0]);
		} finally {
			// Restored in finally so a throwing main does not leave later tests printing into the
			// buffer.
			System.setOut(console);
		}
		assertEquals(String.join("\n", "use: SUCCESS, items left: 1", "Block must have at most 1 protection", "use: null, items left: 1",
				"saved: [0, 64, 0, 2]", "Block is protected! (1\uD83D\uDEE1)", "what 2", "block stands",
				"Block is protected! (0\uD83D\uDEE1)", "what 1", "block stands", "what 0", "block gone", ""), out.toString("UTF-8"));
	}
}
