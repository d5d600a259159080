package unnamed;

import java.util.List;

import org.jsoup.helper.Validate;
import org.jsoup.nodes.Attribute;
import org.jsoup.nodes.Attributes;
import org.jsoup.nodes.DataNode;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.parser.ParseErrorList;
import org.jsoup.parser.Parser;
import org.jsoup.parser.Tag;
import org.jsoup.select.NodeTraversor;
import org.jsoup.select.NodeVisitor;

/**
 * Copies only the tags and attributes allowed by a {@link Whitelist} into a new document.
 */
public class HtmlSanitizer {

    private Whitelist whitelist;

    public HtmlSanitizer(Whitelist whitelist) {
        Validate.notNull(whitelist);
        this.whitelist = whitelist;
    }

    public Document clean(Document dirtyDocument) {
        Validate.notNull(dirtyDocument);

        Document clean = Document.createShell(dirtyDocument.baseUri());
        if (dirtyDocument.body() != null) {
            copySafeNodes(dirtyDocument.body(), clean.body());
        }

        return clean;
    }

    public boolean isValid(Document dirtyDocument) {
        Validate.notNull(dirtyDocument);

        Document clean = Document.createShell(dirtyDocument.baseUri());
        int numDiffNodes = copySafeNodes(dirtyDocument.body(), clean.body());

        return numDiffNodes == 0
                && dirtyDocument.head().childNodes().size() == 0;
    }

    public boolean isValidBodyHtml(String bodyHtml) {
        Document clean = Document.createShell("");
        Document dirty = Document.createShell("");
        // Only zero versus non-zero errors matters below, so tracking a single error is enough.
        ParseErrorList errorList = ParseErrorList.tracking(1);
        List<Node> nodes = Parser.parseFragment(bodyHtml, dirty.body(), "", errorList);
        dirty.body().insertChildren(0, nodes);
        int numDiffNodes = copySafeNodes(dirty.body(), clean.body());
        return numDiffNodes == 0
                && errorList.size() == 0;
    }

    /**
     * Returns how many nodes and attributes were left out. isValid and isValidBodyHtml treat zero
     * as meaning the input needed no cleaning.
     */
    private int copySafeNodes(Element source, Element dest) {
        CleaningVisitor cleaningVisitor = new CleaningVisitor(source, dest);
        new NodeTraversor(cleaningVisitor).traverse(source);
        return cleaningVisitor.numDiscarded;
    }

    /**
     * Walks the source tree while keeping destination as the element that copies are appended to.
     * Method head appends a kept element and moves into it. Method tail moves back out. Both must test
     * the same elements, or later nodes land under the wrong parent.
     */
    private final class CleaningVisitor implements NodeVisitor {

        private int numDiscarded = 0;
        private final Element root;
        private Element destination; // current element to append nodes to

        private CleaningVisitor(Element root, Element destination) {
            this.root = root;
            this.destination = destination;
        }

        @Override
        public void tail(Node source, int depth) {
            if (source instanceof Element) {
                if (whitelist.isSafeTag(source.nodeName())) {
                    destination = destination.parent();
                }
            }
        }

        @Override
        public void head(Node source, int depth) {
            if (source instanceof Element) {
                Element sourceElement = (Element) source;

                if (whitelist.isSafeTag(sourceElement.tagName())) {
                    ElementMeta meta = createSafeElement(sourceElement);
                    Element destChild = meta.element;
                    destination.appendChild(destChild);

                    numDiscarded += meta.numAttribsDiscarded;
                    destination = destChild;
                } else if (source != root) { // only skip discarding root element - we don't want to incl root's content
                    numDiscarded++;
                }
            } else if (source instanceof TextNode) {
                TextNode sourceText = (TextNode) source;
                TextNode destText = new TextNode(sourceText.getWholeText(), source.baseUri());
                destination.appendChild(destText);
            } else if (source instanceof DataNode && whitelist.isSafeTag(source.parent().nodeName())) {
                DataNode sourceData = (DataNode) source;
                DataNode destData = new DataNode(sourceData.getWholeData(), source.baseUri());
                destination.appendChild(destData);
            } else { // else, we don't care about comments, cdata, etc
                numDiscarded++;
            }
        }
    }

    /**
     * Create a new safe element from the supplied dirty element.
     *
     * @param sourceEl source element
     * @return detached, cleaned element
     */
    private ElementMeta createSafeElement(Element sourceEl) {
        String sourceTag = sourceEl.tagName();
        Attributes destAttrs = new Attributes();
        Element dest = new Element(Tag.valueOf(sourceTag), sourceEl.baseUri(), destAttrs);
        int numDiscarded = 0;

        // Each rejected attribute adds one to the count. An element kept with even one attribute
        // removed still makes the input invalid.
        for (Attribute sourceAttr : sourceEl.attributes()) {
            if (whitelist.isSafeAttribute(sourceTag, sourceEl, sourceAttr))
                destAttrs.put(sourceAttr);
            else
                numDiscarded++;
        }
        // Enforced attributes are added after the filter, so they never count as discarded.
        Attributes enforcedAttrs = whitelist.getEnforcedAttributes(sourceTag);
        destAttrs.addAll(enforcedAttrs);

        return new ElementMeta(dest, numDiscarded);
    }

    private static class ElementMeta {
        Element element;
        int numAttribsDiscarded;

        ElementMeta(Element element, int numAttribsDiscarded) {
            this.element = element;
            this.numAttribsDiscarded = numAttribsDiscarded;
        }
    }


}
