package pt.ene;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import javax.xml.stream.FactoryConfigurationError;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * 
 * transforma um ficheiro xml em csv
 * <p>
 * @warning não suporta atributos de tabelas
 */
public class Xml2csv {

	/**
	 * Field values have ';' replaced by ',' before writing, so a value never splits into two
	 * cells.
	 */
	private static final String CSV_SEPARADOR = ";";//$NON-NLS-1$
	
/**
 * @param args
 */
public static void main(final String[] args) {
	try {
		go("./input.xml", "output");//$NON-NLS-1$//$NON-NLS-2$
	} catch (final IOException e) {
		e.printStackTrace();
	} catch (final XMLStreamException e) {
		e.printStackTrace();
	} catch (final FactoryConfigurationError e) {
		e.printStackTrace();
	}
}

	/**
	 * <p>
	 * <b>arranque!</b>
	 * <p>
	 * exemplo!
	 * <p>
	 * carrega o ficheiro xml e gera um classico 1 linha de headers e n linhas de valores!
	 * <p>
	 * <table border="1">
	 * <th>column1</th>
	 * <th>column2</th>
	 * <tr>
	 * <td>value1 line 1</td>
	 * <td>value2 line 1</td>
	 * </tr>
	 * <tr>
	 * <td>value1 line 2</td>
	 * <td>value2 line 2</td>
	 * </tr>
	 * </table>
	 * @throws XMLStreamException
	 * @throws IOException
	 */
	public static void go(final String IN_FILE, final String OUT_FILE) throws IOException, XMLStreamException, FactoryConfigurationError {
		final File inFile=new File(IN_FILE);
		System.out.println("path: "+inFile.canRead());//$NON-NLS-1$

		// Insertion order gives the header order by first appearance. Each value is that column's
		// index.
		final LinkedHashMap<String, Integer> wcolumns=new LinkedHashMap<String, Integer>();
		final ArrayList<ArrayList<String>> wrows=new ArrayList<ArrayList<String>>();

		final XMLInputFactory factory=XMLInputFactory.newInstance();
		factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
		final XMLStreamReader xml=factory.createXMLStreamReader(new FileReader(IN_FILE));
		//apenas o 1 elemento
		for (int ev=xml.next();ev!=XMLStreamConstants.START_ELEMENT && ev != XMLStreamConstants.END_DOCUMENT;ev=xml.next());
			
		if (xml.getEventType() == XMLStreamConstants.START_ELEMENT) {
			//do the 1º element
			System.out.println("o 1 elemento: "+xml.getName());//$NON-NLS-1$
			//todos os filhos do 1 elemento
			while(xml.nextTag()!=XMLStreamConstants.END_ELEMENT) {

				//cada vez que se monta uma linha
				final ArrayList<String> v=new ArrayList<String>();
				//todos os filhos da linha
				while(xml.nextTag()!=XMLStreamConstants.END_ELEMENT) {
					// The column is named by the first attribute's value, else by the tag name.
					// Upper-casing makes "name" and "Name" share one column.
					String s=xml.getAttributeCount()>0?xml.getAttributeValue(0):xml.getLocalName();
					s=s.toUpperCase();//uniformiza
					//procurar o indice das colunas, se não existir enviar o novo indice!!
					Integer i=wcolumns.get(s);
					if(i==null){
						// New columns get indices 0, 1, 2... in order of first appearance.
						i=wcolumns.size();
						wcolumns.put(s, i);
					}
					
					v.ensureCapacity(Math.max(i+1, v.size()));
					System.out.println("o tamanho: "+v.size());//$NON-NLS-1$
					System.out.println("o i: "+i);//$NON-NLS-1$
					//colunas em falta ficam vazias
					while(v.size()<=i)
						v.add("");//$NON-NLS-1$
					// getElementText accepts only text content and throws if the cell element has
					// child elements.
					v.set(i,xml.getElementText().replace("\n", "").replace(';', ','));//removo as linhas todas!//$NON-NLS-1$//$NON-NLS-2$

				}
				wrows.add(v);
			}
		}
		xml.close();
		
		
		// The ".csv" extension is always appended to OUT_FILE.
		final FileWriter fw=new FileWriter(new File(OUT_FILE)+".csv");
		
		for (Iterator<String> en=new ArrayList<String>(wcolumns.keySet()).listIterator();en.hasNext();) {
			writeToFile(fw,en.next());
			if(en.hasNext())
				writeToFile(fw,CSV_SEPARADOR);
		}
		writeToFile(fw,"\r\n");//$NON-NLS-1$
		
		for (final ArrayList<String> vi:wrows) {
			for (Iterator<String> en=vi.listIterator();en.hasNext();) {
				writeToFile(fw,en.next());
				if(en.hasNext())
					writeToFile(fw,CSV_SEPARADOR);
			}
			writeToFile(fw,"\r\n");//$NON-NLS-1$
		}
		
		fw.close();
	}
	/**
	 * @param fw
	 * @param datos
	 * @throws IOException
	 */
	private static void writeToFile(final FileWriter fw,final String datos) throws IOException {
		System.out.print(datos);
		fw.write(datos);
	}

}
