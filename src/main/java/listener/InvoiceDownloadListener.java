package listener;

/**
 * A screen whose invoice-download button was tapped.
 */
public interface InvoiceDownloadListener {
    void onDownloadInvoiceClick();
}
