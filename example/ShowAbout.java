import pt.ene.NAbout;

/**
 * shows the About dialog: java -cp target/classes example/ShowAbout.java
 */
public class ShowAbout {

	/**
	 * @param args
	 */
	public static void main(final String[] args) {
		final NAbout about=new NAbout();
		about.setVisible(true);//modal: returns when it is closed
		// Releases the closed dialog's native window so the JVM can exit.
		about.dispose();
	}
}
