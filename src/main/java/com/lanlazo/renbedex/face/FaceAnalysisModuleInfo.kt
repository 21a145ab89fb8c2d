/*
 * Identifies the face-analysis module by name and version through ModuleInfo.
 */
package com.lanlazo.renbedex.face

import com.lanlazo.renbedex.core.ModuleInfo

class FaceAnalysisModuleInfo : ModuleInfo {
    override val name = "face-analysis"
    override val version = "5.0.0"
}
