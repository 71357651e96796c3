/*
 * Shows a tappable date row for a message template and sends the chosen date back through the
 * template handler. bindData stores the message, the handler and the date data. It sets the shared
 * calendar from the data's one-based month and shows the formatted date along with error and
 * progress indicators. Tapping the row opens a DatePickerDialog seeded with the stored date.
 * Choosing a date updates the calendar, the text and the date data, then sends a date picker
 * command. Tapping the error icon resends the stored date. Both listeners return early until
 * bindData has supplied the data, the message and the handler.
 */
package us.zoom.zmsg.view.mm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Calendar;

import us.zoom.proguard.MessageItem;
import us.zoom.proguard.MessageTemplateContext;
import us.zoom.proguard.StringUtils;
import us.zoom.proguard.TemplateDateData;
import android.app.DatePickerDialog;
import us.zoom.proguard.TemplateHandler;
import us.zoom.proguard.TimeFormatter;
import us.zoom.videomeetings.R;

public class MMMessageTemplateDatePickerView extends LinearLayout {
    private TextView dateTextView;

    private ProgressBar progressBar;

    private ImageView errorImage;

    /**
     * Last bound message. Both listeners require it to be non-null with a server message id.
     */
    private MessageItem templateData;

    private TemplateDateData dateData;

    /**
     * Shared by bindData and both listeners. It holds the displayed date with Calendar's
     * zero-based month.
     */
    private Calendar calendar = Calendar.getInstance();

    /**
     * Replaced by a new dialog on every row tap.
     */
    private DatePickerDialog datePickerDialog;

    private TemplateHandler actionHandler;

    public MMMessageTemplateDatePickerView(Context context) {
        super(context);
        initViews(context);
    }

    public MMMessageTemplateDatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public MMMessageTemplateDatePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public MMMessageTemplateDatePickerView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    private void initViews(Context context) {
        View.inflate(getContext(),
                R.layout.zm_mm_message_template_datepicker, this);

        dateTextView = findViewById(R.id.templateDateTxt);

        progressBar = findViewById(R.id.templateDatePickerProgress);

        errorImage = findViewById(R.id.templateDatePickerError);

        // Retry path: it resends the year, month and day already held in dateData, whose month is
        // one-based, and reformats the text from the calendar.
        errorImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() == null) {
                    return;
                }
                if (dateData == null) {
                    return;
                }
                MessageItem messageItem = templateData;
                if (messageItem == null || messageItem.serverMessageId == null) {
                    return;
                }
                if (actionHandler == null) {
                    return;
                }
                //retry
                String timeStr =
                        TimeFormatter.formatDate(getContext(), calendar.getTimeInMillis());
                if (dateTextView != null) {
                    dateTextView.setText(timeStr);
                }
                // A null or empty result from the handler leaves the loading and error flags and
                // the indicators untouched. Only a non-empty result switches the row to loading.
                if (StringUtils.isEmptyOrNull(actionHandler.sendDatePickerCommand(
                        dateData.getEventId(),
                        dateData.getActionId(),
                        dateData.getYear(),
                        dateData.getMonth(),
                        dateData.getDay()))) {
                    return;
                }
                dateData.setLoading(true);
                dateData.setError(false);
                setErrorVisible(false);
                setProgressVisible(true);
            }
        });

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() == null) {
                    return;
                }

                if (dateData == null) {
                    return;
                }

                MessageItem messageItemD = templateData;
                if (messageItemD == null || messageItemD.serverMessageId == null) {
                    return;
                }

                // The dialog wants a zero-based month, so dateData.getMonth() - 1 is passed. A
                // stored month of 12 opens the dialog on December, which is index 11.
                datePickerDialog = new DatePickerDialog(getContext(),
                        new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                        // dateData is not rechecked here. It was non-null when the dialog opened,
                        // and bindData returns before assigning when given null, so it is never
                        // cleared.
                        if (templateData == null) {
                            return;
                        }

                        if (actionHandler == null) {
                            return;
                        }

                        // DatePicker months are zero-based like Calendar's. Picking March gives
                        // month 2: the calendar gets 2, while dateData and the handler get 3.
                        calendar.set(year,month,day);
                        dateData.setYear(year);
                        dateData.setMonth(month +1);
                        dateData.setDay(day);

                        String timeStr =
                                TimeFormatter.formatDate(getContext(), calendar.getTimeInMillis());
                        if (dateTextView != null) {
                            dateTextView.setText(timeStr);
                        }

                        String err = actionHandler.sendDatePickerCommand(
                                dateData.getEventId(),
                                dateData.getActionId(),
                                year,
                                month + 1,
                                day);

                        if (StringUtils.isEmptyOrNull(err)) {
                            return;
                        }

                        // Loading and error are kept mutually exclusive, both in the data and in
                        // the indicators.
                        dateData.setLoading(true);
                        dateData.setError(false);
                        setErrorVisible(false);
                        setProgressVisible(true);
                    }
                }, dateData.getYear(), dateData.getMonth() - 1, dateData.getDay());
                datePickerDialog.show();
            }
        });
    }

    /**
     * GONE rather than INVISIBLE, so the hidden icon gives up its space in the row.
     */
    private void setErrorVisible(boolean visible) {
        if (errorImage == null) {
            return;
        }
        errorImage.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setProgressVisible(boolean visible) {
        if (progressBar == null) {
            return;
        }
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Null data hides the row and returns before any field is assigned, so the listeners keep the
     * previously bound message, handler and date.
     */
    public void bindData(MessageItem messageItem, TemplateDateData data, MessageTemplateContext page) {
        if (data == null) {
            setVisibility(View.GONE);
            return;
        }

        setVisibility(View.VISIBLE);

        templateData = messageItem;
        actionHandler = page.getTemplateHandler();

        setErrorVisible(data.isError());
        // Error wins over loading. For example, error=true with loading=true shows only the error
        // icon.
        setProgressVisible(data.isError() ? false : data.isLoading());

        dateData = data;
        // Converts the stored one-based month to Calendar's zero-based one, so month 3 becomes 2,
        // which is March.
        calendar.set(data.getYear(), data.getMonth() - 1, data.getDay());

        String timeStr = TimeFormatter.formatDate(getContext(), calendar.getTimeInMillis());
        if (dateTextView != null) {
            dateTextView.setText(timeStr);
        }
    }
}
