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
        Validate.j(whitelist);
        this.whitelist = whitelist;
    }

    public Document clean(Document dirtyDocument) {
        Validate.j(dirtyDocument);

        Document clean = Document.S1(dirtyDocument.j());
        if (dirtyDocument.N1() != null) {
            copySafeNodes(dirtyDocument.N1(), clean.N1());
        }

        return clean;
    }

    public boolean isValid(Document dirtyDocument) {
        Validate.j(dirtyDocument);

        Document clean = Document.S1(dirtyDocument.j());
        int numDiffNodes = copySafeNodes(dirtyDocument.N1(), clean.N1());

        return numDiffNodes == 0
                && dirtyDocument.V1().o().size() == 0;
    }

    public boolean isValidBodyHtml(String bodyHtml) {
        Document clean = Document.S1("");
        Document dirty = Document.S1("");
        // Only zero versus non-zero errors matters below, so tracking a single error is enough.
        ParseErrorList errorList = ParseErrorList.tracking(1);
        List<Node> nodes = Parser.i(bodyHtml, dirty.N1(), "", errorList);
        dirty.N1().j1(0, nodes);
        int numDiffNodes = copySafeNodes(dirty.N1(), clean.N1());
        return numDiffNodes == 0
                && errorList.size() == 0;
    }

    /**
     * Returns how many nodes and attributes were left out. isValid and isValidBodyHtml treat zero
     * as meaning the input needed no cleaning.
     */
    private int copySafeNodes(Element source, Element dest) {
        CleaningVisitor cleaningVisitor = new CleaningVisitor(source, dest);
        new NodeTraversor(cleaningVisitor).a(source);
        return cleaningVisitor.numDiscarded;
    }

    /**
     * Walks the source tree while keeping destination as the element that copies are appended to.
     * Method b appends a kept element and moves into it. Method a moves back out. Both must test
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
        public void a(Node source, int depth) {
            if (source instanceof Element) {
                if (whitelist.isSafeTag(source.C())) {
                    destination = destination.J();
                }
            }
        }

        @Override
        public void b(Node source, int depth) {
            if (source instanceof Element) {
                Element sourceElement = (Element) source;

                if (whitelist.isSafeTag(sourceElement.E1())) {
                    ElementMeta meta = createSafeElement(sourceElement);
                    Element destChild = meta.element;
                    destination.j0(destChild);

                    numDiscarded += meta.numAttribsDiscarded;
                    destination = destChild;
                } else if (source != root) { // only skip discarding root element - we don't want to incl root's content
                    numDiscarded++;
                }
            } else if (source instanceof TextNode) {
                TextNode sourceText = (TextNode) source;
                TextNode destText = new TextNode(sourceText.e0(), source.j());
                destination.j0(destText);
            } else if (source instanceof DataNode && whitelist.isSafeTag(source.J().C())) {
                DataNode sourceData = (DataNode) source;
                DataNode destData = new DataNode(sourceData.d0(), source.j());
                destination.j0(destData);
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
        String sourceTag = sourceEl.E1();
        Attributes destAttrs = new Attributes();
        Element dest = new Element(Tag.p(sourceTag), sourceEl.j(), destAttrs);
        int numDiscarded = 0;

        // Each rejected attribute adds one to the count. An element kept with even one attribute
        // removed still makes the input invalid.
        for (Attribute sourceAttr : sourceEl.i()) {
            if (whitelist.isSafeAttribute(sourceTag, sourceEl, sourceAttr))
                destAttrs.q(sourceAttr);
            else
                numDiscarded++;
        }
        // Enforced attributes are added after the filter, so they never count as discarded.
        Attributes enforcedAttrs = whitelist.getEnforcedAttributes(sourceTag);
        destAttrs.d(enforcedAttrs);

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
