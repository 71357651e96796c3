/*
 * Callback contract a view implements to receive program material results: a
 * ProgramMaterialResponse on success or an ErrorResponse on failure, alongside BaseView's members.
 */
package com.velrino.aol.program_material.view.interfaces;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.view.BaseView;
import com.velrino.aol.program_material.model.programMaterials.ProgramMaterialResponse;

public interface ProgramMaterialView extends BaseView {
    void onProgramMaterialFailed(ErrorResponse errorResponse);

    void onProgramMaterialSuccess(ProgramMaterialResponse programMaterialResponse);
}
