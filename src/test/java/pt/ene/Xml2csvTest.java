/*
 * Tests Xml2csv.go by writing XML into a JUnit temporary directory and comparing the CSV text it
 * produces.
 */
package pt.ene;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class Xml2csvTest {

	@TempDir
	Path dir;

	private String convert(final String xml) throws Exception {
		final Path in = dir.resolve("in.xml");
		Files.writeString(in, xml);
		// The output name is passed without an extension, and the test then reads that name plus
		// ".csv".
		Xml2csv.go(in.toString(), dir.resolve("out").toString());
		return Files.readString(dir.resolve("out.csv"));
	}

	@Test
	void convertsRowsToCsv() throws Exception {
		// Expects the name attribute to give the ID column, and the semicolon and newline inside
		// the city value to become one comma.
		assertEquals("ID;CITY\r\n1;Porto,Norte\r\n2;Braga\r\n", convert("<table>\n"
				+ "<row><field name=\"id\">1</field><city>Porto;\nNorte</city></row>\n"
				+ "<row><field name=\"id\">2</field><city>Braga</city></row>\n"
				+ "</table>\n"));
	}

	@Test
	void alignsColumnsThatComeInAnotherOrder() throws Exception {
		// Expects columns in first-seen order, with Ana's row ending after AGE and Rui's values
		// reordered to match.
		assertEquals("NAME;AGE;CITY\r\nAna;30\r\nRui;41;Porto\r\n", convert("<people>\n"
				+ "<person><name>Ana</name><age>30</age></person>\n"
				+ "<person><age>41</age><name>Rui</name><city>Porto</city></person>\n"
				+ "</people>\n"));
	}
}
