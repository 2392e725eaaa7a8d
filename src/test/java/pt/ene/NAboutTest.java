/*
 * Checks that a new NAbout is a modal dialog titled NXml2Csv whose first content component is an
 * HTML text pane with two project links and a contact address.
 */
package pt.ene;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JPanel;
import javax.swing.JTextPane;

import org.junit.jupiter.api.Test;

class NAboutTest {

	@Test
	void showsModalAboutWithLinksAndContact() {
		final NAbout about = new NAbout();
		try {
			assertTrue(about.isModal());
			assertEquals("NXml2Csv", about.getTitle());
			// The casts expect the content pane to be a JPanel with the text pane as its first
			// child.
			final JTextPane text = (JTextPane) ((JPanel) about.getContentPane()).getComponent(0);
			assertEquals("text/html", text.getContentType());
			final String html = text.getText();
			assertTrue(html.contains("http://project-home.example/"), html);
			assertTrue(html.contains("http://related-project.example/"), html);
			assertTrue(html.contains("contact@mail.example"), html);
		} finally {
			// Disposes the dialog in finally, so it is released even when an assertion fails.
			about.dispose();
		}
	}
}
