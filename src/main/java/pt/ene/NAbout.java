package pt.ene;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Toolkit;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextPane;

/**
 * About dialog that shows fixed HTML text. Every constructor ends in initialize, so all variants
 * get the same size, content, centring and modality.
 */
public class NAbout extends JDialog {
	private JPanel jContentPane = null;
	private JTextPane jTextPane = null;
	/**
	 * This is the default constructor
	 */
	public NAbout() {
		super();
		initialize();
	}

	/**
	 * @param owner
	 */
	public NAbout(Frame owner) {
		super(owner);
		initialize();
	}

	/**
	 * @param owner
	 * @param modal
	 */
	public NAbout(Frame owner, boolean modal) {
		super(owner, modal);
		initialize();
	}

	/**
	 * @param owner
	 * @param title
	 */
	public NAbout(Frame owner, String title) {
		super(owner, title);
		initialize();
	}

	/**
	 * @param owner
	 * @param title
	 * @param modal
	 */
	public NAbout(Frame owner, String title, boolean modal) {
		super(owner, title, modal);
		initialize();
	}

	/**
	 * @param owner
	 */
	public NAbout(Dialog owner) {
		super(owner);
		initialize();
	}

	/**
	 * @param owner
	 * @param modal
	 */
	public NAbout(Dialog owner, boolean modal) {
		super(owner, modal);
		initialize();
	}

	/**
	 * @param owner
	 * @param title
	 */
	public NAbout(Dialog owner, String title) {
		super(owner, title);
		initialize();
	}

	/**
	 * @param owner
	 * @param title
	 * @param modal
	 */
	public NAbout(Dialog owner, String title, boolean modal) {
		super(owner, title, modal);
		initialize();
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// Built once on first call and then reused, so the text pane is added to the panel only
		// once.
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			jContentPane.add(getJTextPane(), BorderLayout.CENTER);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jTextPane	
	 * 	
	 * @return javax.swing.JTextPane	
	 */
	private JTextPane getJTextPane() {
		if (jTextPane == null) {
			jTextPane = new JTextPane();
			// The content type is set before setText so the string is parsed as HTML rather than
			// shown as literal markup.
			jTextPane.setContentType("text/html");
			jTextPane.setText(getHelp());
			jTextPane.setEditable(false);
			jTextPane.setEnabled(true);
		}
		return jTextPane;
	}
	/**
	 * @return the html text shown in the dialog
	 */
	private String getHelp() {
		final StringBuffer whelp = new StringBuffer();

		whelp.append("<html>");//$NON-NLS-1$
		whelp.append("<body>");//$NON-NLS-1$

		whelp.append("<div style='text-align: center;'>");//$NON-NLS-1$
		whelp.append("<b>");//$NON-NLS-1$

		whelp.append("<br>");//$NON-NLS-1$
		whelp.append("to get the latest go to");//$NON-NLS-1$
		whelp.append("<br>");//$NON-NLS-1$
		whelp.append("<a href='http://project-home.example/'>http://project-home.example/</a>");//$NON-NLS-1$
		whelp.append("<br>");//$NON-NLS-1$
		whelp.append("see also");//$NON-NLS-1$
		whelp.append("<br>");//$NON-NLS-1$
		whelp.append("<a href='http://related-project.example/'>http://related-project.example/</a>");//$NON-NLS-1$
		whelp.append("<br>");//$NON-NLS-1$
		whelp.append("contact@mail.example");//$NON-NLS-1$

		whelp.append("<br>");//$NON-NLS-1$
		whelp.append("<br>");//$NON-NLS-1$
		whelp.append("@2011");//$NON-NLS-1$
		whelp.append("<br>");//$NON-NLS-1$

		whelp.append("</b>");//$NON-NLS-1$
		whelp.append("</div>");//$NON-NLS-1$

		whelp.append("</body>");//$NON-NLS-1$
		whelp.append("</html>");//$NON-NLS-1$

		return whelp.toString();
	}
	

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		// The size must be set before getWidth and getHeight are read below, because the centring
		// uses them. For example, a 1920x1080 screen with this 300x200 dialog gives the location
		// (810, 440).
		this.setSize(300, 200);
		this.setContentPane(getJContentPane());
		this.setTitle("NXml2Csv");
		
		final Dimension d=Toolkit.getDefaultToolkit().getScreenSize();
		final Point p=new Point();
		final int width=this.getWidth();
		final int height=this.getHeight();
		
		p.setLocation(d.getWidth()/2-width/2, d.getHeight()/2-height/2);
		this.setLocation(p);
		
		// Because initialize runs after super, this overrides any modal=false passed to a
		// constructor.
		this.setModal(true);//para ser a janela para onde olhamos!
	}

}
