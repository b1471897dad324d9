package core.libs;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringsTest {

	@Test
	public void replaceLastChangesOnlyTheLastOccurrence() {
		// As SystemLogin.getNewUserID counts up the last digit of a user ID
		assertEquals("EBU12", Strings.replaceLast("EBU11", "1", Strings.toString(2)));
		assertEquals("EBU", Strings.replaceLast("EBU", "7", "8"));
	}

	@Test
	public void replaceTakesTheSearchTextLiterally() {
		assertEquals("a/b/c", Strings.replace("a.b.c", ".", "/"));
		assertEquals("$1 and $1", Strings.replace("ID and ID", "ID", "$1"));
	}
}
