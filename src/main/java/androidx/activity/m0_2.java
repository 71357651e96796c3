/*
 * Holds one of two deferred tasks behind a no-argument function. Case 0 calls d on a stored
 * back-pressed dispatcher and returns Unit. Any other index turns a PDF document into a list of
 * reading locators, one per page. Each locator carries the document link's href, the link's type
 * or else the PDF media type, a page fragment, and the page's fractional position in the document.
 */
package androidx.activity;

import com.google.android.exoplayer2.p2_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

import lists.CollectionUtils;
import lists.ListFactory;

import logging.AppLog;

import app.document.continuations.MimeRegistry;

import pdf.PdfDocument;

public final class m0_2 implements Function0 {
    public final int p;
    public final Object B;

    public m0_2(Object payload, int caseIndex) {
        this.p = caseIndex;
        this.B = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.p) {
            case 0:
                ((OnBackPressedDispatcher) this.B).d();
                return Unit.INSTANCE;
            default:
                PdfDocument document = (PdfDocument) this.B;
                int pageCount = document.pageCount;
                List list;
                // A page count of zero or below is logged as an error, and the result is built
                // from the empty list instead of from locators.
                if (pageCount <= 0) {
                    AppLog.instance.error(p2_2.a(pageCount, "Invalid page count for a PDF document: "));
                    list = ListFactory.listOf(EmptyList.INSTANCE);
                } else {
                    // One locator per page, positioned by its share of the whole document
                    IntProgression progression = new IntRange(1, pageCount, 1);
                    // This is only the initial capacity; the list still grows past it when there
                    // are more pages.
                    int capacity = CollectionUtils.collectionSizeOrDefault(progression, 10);
                    ArrayList pages = new ArrayList<>(capacity);
                    IntProgressionIterator iterator = progression.iterator();
                    while (iterator.hasNext()) {
                        int page = iterator.nextInt();
                        // Pages are 1-based, so page 1 gets 0.0 and the last page stays below 1;
                        // with 4 pages the values are 0.0, 0.25, 0.5 and 0.75.
                        double pageProgression = (double) (page - 1) / pageCount;
                        org.readium.r2.shared.publication.d_2 link = document.link;
                        String href = link.p;
                        String type = link.B;
                        // A link without a type falls back to the PDF media type.
                        if (type == null) {
                            type = MimeRegistry.PDF.toString();
                        }
                        // The fragment names the page, for example page=3 for the third page.
                        List fragments = ListFactory.listOf("page=" + page);
                        Double progressionValue = pageProgression;
                        Integer position = page;
                        // The same fraction serves as both the progression and the total
                        // progression.
                        Double totalProgression = pageProgression;
                        org.readium.r2.shared.publication.g_2.c_2 locations = new org.readium.r2.shared.publication.g_2.c_2(fragments,
                                progressionValue, position, totalProgression, null, 16);
                        pages.add(new org.readium.r2.shared.publication.g_2(href, type, null, locations, 20));
                    }
                    list = ListFactory.listOf(pages);
                }
                return list;
        }
    }
}
