/*
 * Callers chain the three steps: getXmlFromUrl gives the body, getDomElement parses it, and
 * getValue reads one tag of an item. Failures come back as null, never as exceptions. A null body
 * gives a null Document too, since StringReader throws on null inside the try.
 */
package br.com.velvonia.gravadoranovotempo;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Reads the CMS feeds: fetches the XML of a URL, parses it into a DOM and gives the text of an
 * item's child elements.
 */
public class XMLParser {

	/**
	 * Fetches the feed on the caller's thread through java.net, so the JVM's proxy setting
	 * applies. Returns null when the feed can't be read.
	 */
	public String getXmlFromUrl(String url) {
		try {
			InputStream in = new URL(url).openConnection().getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			// Only the n bytes actually read are written; read returns -1 at end of stream.
			for (int n; (n = in.read(buffer)) != -1;) {
				out.write(buffer, 0, n);
			}
			in.close();
			// The bytes are decoded as UTF-8 whatever encoding the XML declares.
			return out.toString("UTF-8");
		} catch (Exception e) {
			Log.e("XMLParser", "feed " + url, e);
			return null;
		}
	}

	/**
	 * Parses the XML into a DOM Document, or returns null when it is not well-formed.
	 */
	public Document getDomElement(String xml) {
		try {
			InputSource is = new InputSource(new StringReader(xml));
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(is);
		} catch (Exception e) {
			Log.e("XMLParser", "parse", e);
			return null;
		}
	}

	/**
	 * The text of the item's first element named tag, or "" where there is none.
	 */
	public String getValue(Element item, String tag) {
		NodeList n = item.getElementsByTagName(tag);
		// Matches descendants at any depth and takes the first in document order; getTextContent
		// joins the subtree's text, and an empty <desc/> also gives "".
		return n.getLength() > 0 ? n.item(0).getTextContent() : "";
	}
}
