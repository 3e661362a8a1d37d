package app.sell

import kotlin.coroutines.Continuation

/**
 * The registration request SubmitCoroutine hands to observeLiveData: the member key, the car's
 * cs_no, the answers of the data input step, the condition and remarks, and the uploaded file
 * names joined with "##".
 */
class RegisterCarRequest(
    private val viewModel: AttachmentViewModel,
    private val mKey: String,
    private val csNo: String,
    private val areaSido: String,
    private val areaSigungu: String,
    private val apFlag: String,
    private val driveFlag: String,
    private val nonDriveDetail: String?,
    private val earlyScrapFlag: String,
    private val overAgeFlag: String,
    private val condition: String,
    private val remarks: String,
    private val imgPath: String,
    completion: Continuation<*>?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.repository.registerCar(
        mKey, csNo, areaSido, areaSigungu, apFlag, driveFlag, nonDriveDetail, earlyScrapFlag, overAgeFlag,
        condition, remarks, imgPath
    )
}
