// Left out of the build: the inlined copy of Markwon (io.noties.markwon core 4.6.2 and commonmark-java 0.13)
// that OpenLicenseActivity.loadData held: plugin ordering, MarkwonConfiguration, the CorePlugin renderers,
// the commonmark DocumentParser and the span pass. Its classes stand under made-up names; the screen now
// calls the real Markwon.create(this).toMarkdown/setParsedMarkdown. Kept verbatim, in its order, not compiled.

import html.HtmlPluginFactory;
import markdown.TextPlugin;
import markdown.Theme;
import markdown.PluginRenderFactory;
import markdown.RenderFactory;
import node.BlockQuote;
import node.Code;
import node.CodeBlock;
import node.Emphasis;
import node.HardBreak;
import node.Heading;
import node.HtmlBlock;
import node.Image;
import node.Link;
import node.ListItem;
import node.OrderedList;
import node.Paragraph;
import node.RenderState;
import node.SoftBreak;
import node.Strong;
import node.Table;
import node.Text;
import node.ThematicBreak;
import viewmodel.ViewModelLazy;
import renderer.RendererBuilder;
import factory.NodeFactory;
import spans.SpanFactory;
import app.document.ElementFactory;
import parser.MarkdownParser;
import parser.DocumentNode;
import store.BlockStore;
import app.util.PlatformHelper;
import render.RenderContext;
import textspan.MeasuredSpan;
import textspan.MarkerSpan;
import spannable.SpanCollector;
import spannable.SpannableSink;
import spannable.SpanEntry;
import link.LinkResolver;
import plugin.AfterRenderPlugin;
import util.HashUtil;

class OpenLicenseActivityLibrary {
    void loadData() {

            // The list gets two separate TextPlugin instances. The check below throws only if the
            // list is still empty after they are added, so with both adds in place it never fires.
            ArrayList<TextPlugin> plugins = new ArrayList<>(3);
            TextView.BufferType type = TextView.BufferType.SPANNABLE;
            plugins.add(new TextPlugin());
            plugins.add(new TextPlugin());
            if (plugins.isEmpty()) {
                throw new IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them");
            }

            // Order the plugins, failing on cyclic dependencies
            int size = plugins.size();
            // Each plugin is ordered in turn. One that is already in sortedPlugins is skipped.
            // visitedPlugins holds the plugin being placed, so meeting it again while it is still
            // there is reported as a cycle, and it is removed once placed. A plugin of
            // TextPlugin's type goes to the front (index 0) and any other goes to the end, so with
            // two TextPlugins the second ends up before the first.
            ArrayList<TextPlugin> sortedPlugins = new ArrayList<>(size);
            HashSet<TextPlugin> visitedPlugins = new HashSet<>(3);
            int pluginCount = plugins.size();
            int pluginIndex = 0;
            while (pluginIndex < pluginCount) {
                TextPlugin plugin = plugins.get(pluginIndex);
                pluginIndex++;
                if (!sortedPlugins.contains(plugin)) {
                    if (visitedPlugins.contains(plugin)) {
                        String message = "Cyclic dependency chain found: " + visitedPlugins;
                        throw new IllegalStateException(message);
                    }
                    visitedPlugins.add(plugin);
                    plugin.getClass();
                    visitedPlugins.remove(plugin);
                    if (!sortedPlugins.contains(plugin)) {
                        if (TextPlugin.class.isAssignableFrom(plugin.getClass())) {
                            sortedPlugins.add(0, plugin);
                            continue;
                        }
                        sortedPlugins.add(plugin);
                    }
                }
            }

            ArrayList beforeRenderPlugins = new ArrayList<>();
            ArrayList afterRenderPlugins = new ArrayList<>();
            ArrayList measuringPlugins = new ArrayList<>();
            Set blockClasses = MarkdownParser.BLOCK_TYPES;
            // Spacing is converted from dp to pixels with +0.5 and a cast, which rounds half up.
            // At density 2.75: 8dp gives 22.0+0.5 → 22, 24dp gives 66.0+0.5 → 66, 4dp gives
            // 11.0+0.5 → 11, and 1dp gives 2.75+0.5 → 3. itemSpacing reuses the small spacing, and
            // both line widths get the 1dp value.
            float density = this.getResources().getDisplayMetrics().density;
            Theme theme = new Theme();
            theme.mediumSpacing = (int) (8 * density + 0.5F);
            theme.largeSpacing = (int) (24 * density + 0.5F);
            int smallSpacing = theme.smallSpacing = (int) (4 * density + 0.5F);
            theme.lineWidth = theme.thinLineWidth = (int) (1 * density + 0.5F);
            theme.itemSpacing = smallSpacing;
            RendererBuilder rendererBuilder = new RendererBuilder();
            HashMap renderers = new HashMap<>();
            HashMap blockElementFactories = new HashMap<>(3);
            int sortedCount = sortedPlugins.size();
            int sortedIndex = 0;
            // Every pass puts the same keys into renderers and blockElementFactories, and
            // HashMap.put replaces an earlier value. So the maps hold one entry per node class,
            // and the Paragraph renderer wraps the last plugin in sortedPlugins.
            while (sortedIndex < sortedCount) {
                TextPlugin plugin = sortedPlugins.get(sortedIndex);
                sortedIndex++;
                plugin.getClass();
                renderers.put(Paragraph.class, new PluginRenderFactory(plugin));
                renderers.put(Strong.class, new RenderFactory(6));
                renderers.put(Emphasis.class, new RenderFactory(7));
                renderers.put(Code.class, new RenderFactory(8));
                renderers.put(BlockQuote.class, new RenderFactory(9));
                renderers.put(CodeBlock.class, new RenderFactory(10));
                renderers.put(Link.class, new RenderFactory(11));
                renderers.put(Image.class, new RenderFactory(12));
                renderers.put(Heading.class, new RenderFactory(14));
                renderers.put(ThematicBreak.class, new RenderFactory(14));
                renderers.put(ListItem.class, new RenderFactory(13));
                renderers.put(Text.class, new RenderFactory(0));
                renderers.put(HtmlBlock.class, new RenderFactory(1));
                renderers.put(SoftBreak.class, new RenderFactory(2));
                renderers.put(HardBreak.class, new RenderFactory(3));
                renderers.put(OrderedList.class, new RenderFactory(4));
                renderers.put(Table.class, new RenderFactory(5));
                // defaultFactory is one shared instance used for both CodeBlock and Link. Node
                // classes with no entry here have no element factory in the map.
                ElementFactory defaultFactory = new ElementFactory(1);
                blockElementFactories.put(Strong.class, new ElementFactory(7));
                blockElementFactories.put(Emphasis.class, new ElementFactory(3));
                blockElementFactories.put(Code.class, new ElementFactory(0));
                blockElementFactories.put(BlockQuote.class, new ElementFactory(2));
                blockElementFactories.put(CodeBlock.class, defaultFactory);
                blockElementFactories.put(Link.class, defaultFactory);
                blockElementFactories.put(ListItem.class, new ElementFactory(6));
                blockElementFactories.put(HtmlBlock.class, new ElementFactory(4));
                blockElementFactories.put(Table.class, new ElementFactory(5));
                blockElementFactories.put(Text.class, new ElementFactory(8));
            }

            // The builder gets a field-by-field copy of the theme, so it does not share the Theme
            // object that was filled in above.
            Theme themeCopy = new Theme();
            themeCopy.largeSpacing = theme.largeSpacing;
            themeCopy.smallSpacing = theme.smallSpacing;
            themeCopy.thinLineWidth = theme.thinLineWidth;
            themeCopy.mediumSpacing = theme.mediumSpacing;
            themeCopy.lineWidth = theme.lineWidth;
            themeCopy.itemSpacing = theme.itemSpacing;
            // PlatformHelper receives a read-only view of the element factory map built in the
            // loop.
            Map elementFactories = Collections.unmodifiableMap(blockElementFactories);
            PlatformHelper platformHelper = new PlatformHelper(20, elementFactories);
            rendererBuilder.theme = themeCopy;
            rendererBuilder.platformHelper = platformHelper;
            // Each factory slot is filled only while it is still null, so a value set on
            // rendererBuilder beforehand would be kept. On a new builder all five defaults are
            // installed.
            if ((NodeFactory) rendererBuilder.nodeFactory == null) {
                rendererBuilder.nodeFactory = new NodeFactory(21);
            }

            if ((SpanFactory) rendererBuilder.spanFactory == null) {
                rendererBuilder.spanFactory = new SpanFactory(24);
            }

            if ((HtmlPluginFactory) rendererBuilder.htmlPluginFactory == null) {
                rendererBuilder.htmlPluginFactory = new HtmlPluginFactory(15);
            }

            if ((NodeFactory) rendererBuilder.fallbackNodeFactory == null) {
                rendererBuilder.fallbackNodeFactory = new NodeFactory(22);
            }

            if ((SpanFactory) rendererBuilder.fallbackSpanFactory == null) {
                rendererBuilder.fallbackSpanFactory = new SpanFactory(21);
            }

            // The render configuration takes the theme, span factory and HTML plugin factory from
            // the builder. Its nodeFactory is the builder's fallbackNodeFactory, not the
            // nodeFactory slot.
            ViewModelLazy htmlRenderer = new ViewModelLazy();
            htmlRenderer.theme = (Theme) rendererBuilder.theme;
            htmlRenderer.spanFactory = (SpanFactory) rendererBuilder.spanFactory;
            htmlRenderer.htmlPluginFactory = (HtmlPluginFactory) rendererBuilder.htmlPluginFactory;
            htmlRenderer.nodeFactory = (NodeFactory) rendererBuilder.fallbackNodeFactory;
            htmlRenderer.platformHelper = (PlatformHelper) rendererBuilder.platformHelper;
            LinkedHashSet blockTypes = MarkdownParser.BLOCK_TYPES;
            // Block factories are listed as the before-render plugins first (none here), then one
            // entry per class of BLOCK_TYPES. Iteration follows that set's order, so the factories
            // come in a fixed order.
            ArrayList blockFactories = new ArrayList<>();
            blockFactories.addAll(beforeRenderPlugins);
            for (Class blockClass : (Set<Class>) blockClasses) {
                blockFactories.add(MarkdownParser.BLOCK_FACTORIES.get(blockClass));
            }
            SpanFactory spanFactory = new SpanFactory(25);
            Map emptyMap = Collections.EMPTY_MAP;
            BlockStore blockStore = new BlockStore(afterRenderPlugins, emptyMap);
            new DocumentNode(blockStore);
            List<TextPlugin> pluginsList = Collections.unmodifiableList(sortedPlugins);

            for (TextPlugin plugin : pluginsList) {
                plugin.getClass();
            }

            // The parser is built from the block factories, a span factory of its own and the
            // after-render list. It collects blocks through parseLine and is finished off by
            // finalizeBlock below.
            MarkdownParser parser = new MarkdownParser(blockFactories, spanFactory, afterRenderPlugins);

            // Feed the text to the parser line by line
            int index = 0;
            while (true) {
                int length = licenseText.length();
                int nlPos = index;
                // Scans from index for the next '\n' or '\r'. If the text has no further line
                // break, nlPos becomes -1, which marks the last line.
                while (true) {
                    if (nlPos >= length) {
                        nlPos = -1;
                        break;
                    }
                    char current = licenseText.charAt(nlPos);
                    if (current == '\n' || current == '\r') {
                        break;
                    }
                    nlPos++;
                }

                // At the last line, the remainder is parsed only if the text is not empty and
                // something is left. For text with no line break, index is 0 and the whole text is
                // parsed. For "a\n", index is 2, which equals the length, so no empty trailing
                // line is parsed. For empty text only finalizeBlock runs.
                if (nlPos == -1) {
                    if (licenseText.length() > 0 && (index == 0 || index < licenseText.length())) {
                        parser.parseLine(licenseText.substring(index));
                    }

                    // The open block is closed before the entries are read, so the last block is
                    // part of the document. Each post-processor then receives the document node
                    // built from the parser's entries.
                    parser.finalizeBlock(parser.activeBlock);
                    List entries = parser.entries;
                    LinkedHashMap entryMap = parser.entryMap;
                    BlockStore documentStore = new BlockStore(entries, entryMap);
                    parser.inlineParser.getClass();
                    DocumentNode document = new DocumentNode(documentStore);
                    Iterator postProcessors = parser.postProcessors.iterator();
                    while (postProcessors.hasNext()) {
                        ((AfterRenderPlugin) postProcessors.next()).process(document);
                    }

                    // Rendering starts from the parser's document block node. The context joins
                    // the configuration, a link resolver, an empty span collector and a read-only
                    // view of the renderers map.
                    RenderState finalState = (RenderState) parser.documentBlock.node;
                    Iterator measuringIterator = measuringPlugins.iterator();
                    if (measuringIterator.hasNext()) {
                        throw HashUtil.unexpectedElement(measuringIterator);
                    }

                    for (TextPlugin plugin : pluginsList) {
                        plugin.getClass();
                    }

                    LinkResolver resolver = new LinkResolver(19);
                    new SpanFactory(15);
                    SpanCollector spanCollector = new SpanCollector();
                    Map nodeRenderers = Collections.unmodifiableMap(renderers);
                    RenderContext context = new RenderContext();
                    context.configuration = htmlRenderer;
                    context.linkResolver = resolver;
                    context.spanCollector = spanCollector;
                    context.renderers = nodeRenderers;
                    context.render(finalState);

                    for (TextPlugin plugin : pluginsList) {
                        plugin.getClass();
                    }

                    // Rendering leaves plain text in the collector's StringBuilder and a separate
                    // list of spans. Each span is then applied to the spannable copy with its
                    // recorded start, end and flags.
                    SpanCollector collector = (SpanCollector) context.spanCollector;
                    StringBuilder source = collector.text;
                    SpannableStringBuilder editableText = new SpannableSink(source);
                    for (SpanEntry entry : (ArrayDeque<SpanEntry>) collector.spans) {
                        editableText.setSpan(entry.span, entry.start, entry.end, entry.flags);
                    }


                    for (TextPlugin plugin : pluginsList) {
                        plugin.getClass();
                        // Each MeasuredSpan gets the pixel width of its text in the TextView's
                        // paint, rounded half up. For example, a measured 37.6 is stored as 38.
                        MeasuredSpan[] spans = editableText.getSpans(0, editableText.length(), MeasuredSpan.class);
                        if (spans != null) {
                            Paint paint = textView.getPaint();
                            for (MeasuredSpan span : spans) {
                                span.width = (int) (paint.measureText(span.text) + 0.5F);
                            }
                        }

                        // Existing MarkerSpans are removed before a new one is added, so each pass
                        // leaves exactly one marker. Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE,
                        // so the marker covers the whole text and grows with text inserted at
                        // either end.
                        MarkerSpan[] markers = editableText.getSpans(0, editableText.length(), MarkerSpan.class);
                        if (markers != null) {
                            for (MarkerSpan marker : markers) {
                                editableText.removeSpan(marker);
                            }
                        }

                        MarkerSpan spanToAdd = new MarkerSpan();
                        new WeakReference<>(textView);
                        editableText.setSpan(spanToAdd, 0, editableText.length(), 18);
                    }

                    // The SPANNABLE buffer type keeps the spans attached when the TextView stores
                    // the text.
                    textView.setText(editableText, type);

                    for (TextPlugin plugin : pluginsList) {
                        plugin.getClass();
                        // LinkMovementMethod makes link spans respond to taps. It is set only
                        // while the TextView has no movement method, so one set elsewhere is not
                        // replaced.
                        if (textView.getMovementMethod() == null) {
                            textView.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                    }

                    return;
                }

                // The line is passed to the parser without its break character, and parsing
                // resumes at the character after the break.
                parser.parseLine(licenseText.substring(index, nlPos));
                index = nlPos + 1;
                // Skip the '\n' of a "\r\n" line ending
                if (index < licenseText.length() && licenseText.charAt(nlPos) == '\r' && licenseText.charAt(index) == '\n') {
                    // For a "\r\n" ending, both characters are skipped. For example, with
                    // "a\r\nb", nlPos is 1, index becomes 2, and the '\n' there moves nlPos and
                    // index to 3. The next scan then finds no break and parses "b".
                    nlPos += 2;
                    index = nlPos;
                }
            }
    }
}
