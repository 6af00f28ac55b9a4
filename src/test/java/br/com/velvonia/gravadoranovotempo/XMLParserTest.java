/*
 * Covers getValue's two routes to "": an empty element, <desc/>, and a tag the item lacks, valor.
 */
package br.com.velvonia.gravadoranovotempo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.w3c.dom.Element;

public class XMLParserTest {

	@Test
	public void valorDaTagOuVazioSemEla() {
		XMLParser parser = new XMLParser();
		Element produto = (Element) parser.getDomElement(
				"<produtos><produto><nome>Caminho de Luz</nome><desc/></produto></produtos>")
				.getElementsByTagName("produto").item(0);
		assertEquals("Caminho de Luz", parser.getValue(produto, "nome"));
		assertEquals("", parser.getValue(produto, "desc"));
		// getElementsByTagName finds no valor, so the length check gives "" without calling
		// item(0).
		assertEquals("", parser.getValue(produto, "valor"));
	}
}
