/*
 * Callbacks a tag screen receives from its presenter: success and failure for loading the tag list
 * and for saving the chosen tags, delivered on the main thread.
 */
package com.velrino.aol.appTags;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.appTags.model.TagsPayloadResponse;
import com.velrino.aol.appTags.model.TagsResponse;
import com.velrino.aol.network.view.BaseView;

public interface TagsView extends BaseView {

    void onGetTagsSuccess(TagsResponse responseBook);

    void onGetTagsFailed(ErrorResponse errorResponse);

    void onUpdateTagsSuccess(TagsPayloadResponse response);

    void onUpdateTagsFailed(ErrorResponse errorResponse);

}
