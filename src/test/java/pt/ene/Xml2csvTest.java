package pt.ene;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class Xml2csvTest {

	@TempDir
	Path dir;

	@Test
	void convertsRowsToCsv() throws Exception {
		final Path in = dir.resolve("in.xml");
		Files.writeString(in, "<table>\n"
				+ "<row><field name=\"id\">1</field><city>Porto;\nNorte</city></row>\n"
				+ "<row><field name=\"id\">2</field><city>Braga</city></row>\n"
				+ "</table>\n");
		final Path out = dir.resolve("out");
		Xml2csv.go(in.toString(), out.toString());
		assertEquals("ID;CITY\r\n1;Porto,Norte\r\n2;Braga\r\n", Files.readString(dir.resolve("out.csv")));
	}
}
