package app.sell;

import kotlinx.coroutines.BuildersKt;

import binding.SellCarLastStepBinding;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kr.co.fenrelio.joinsauto.presentation.ui.main.MainActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.sell.last_step.SellCarLastStepActivity;

import app.input.InputValidator;

import kotlinx.coroutines.flow.StateFlow;

import app.ui.RequestState;

import app.ui.Loaded;

import app.ui.Error;

import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;




/**
 * Defines a one-argument callback for SellCarLastStepActivity whose kind picks the action. Kind 0
 * validates the form and launches the submit coroutine, 1 removes an item, 2 retries a failed
 * upload, 3 toggles agreement, 4 adds picked images, 5 applies a received list to the adapter, and
 * any other kind handles a submit result. The item-editing kinds read the view model's list (null
 * treated as empty), build a new list and publish it through withPlaceholder. Every kind returns
 * Unit.
 */
public final class SellCarLastStepHandler implements Function1 {
    // 실행할 동작 종류
    public final int kind;
    public final SellCarLastStepActivity activity;

    public SellCarLastStepHandler(SellCarLastStepActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        int panId = this.kind;
        List emptyList = EmptyList.INSTANCE;
        Unit unit = Unit.INSTANCE;
        SellCarLastStepActivity mainActivity = this.activity;
        switch (panId) {
            case 0:
                Lazy overAgeFlag = mainActivity.overAgeFlag;
                Lazy earlyScrapFlag = mainActivity.earlyScrapFlag;
                Lazy driveFlag = mainActivity.driveFlag;
                Lazy apFlag = mainActivity.apFlag;
                Lazy areaSigungu = mainActivity.areaSigungu;
                Lazy areaSido = mainActivity.areaSido;
                Lazy csNoLazy = mainActivity.csNo;
                View view = (View)arg;
                Intrinsics.checkNotNullParameter(view, "it");
                SellCarLastStepBinding viewBinding = (SellCarLastStepBinding) mainActivity.getBinding();
                // Both free-text fields pass through InputValidator with the same bounds, 0 and
                // 24. If either fails, the submit stops with no message from this code.
                if (InputValidator.validateInput(mainActivity, viewBinding.carConditionInput.getText().toString(), "차량상태", 0, 24)) {
                    if (InputValidator.validateInput(mainActivity, viewBinding.remarksInput.getText().toString(), "특이사항", 0, 24)) {
                        // 1. 실패한 아이템을 먼저 거른다.
                        List currentItems = (List)mainActivity.getViewModel().items.getValue();
                        if (currentItems == null) {
                            currentItems = emptyList;
                        }
                        Iterable itemIterable = (Iterable)currentItems;
                        ArrayList<Object> failedItems = new ArrayList<>();
                        for (Object o : itemIterable) {
                            if (o instanceof ErrorItem) {
                                failedItems.add(o);
                            }
                        }

                        // collectionSizeOrDefault returns the real size for a Collection, so the
                        // id list is sized exactly to the failed items.
                        int failedCount = CollectionsKt.collectionSizeOrDefault(failedItems, 10);
                        ArrayList<String> failedIds = new ArrayList<>(failedCount);
                        for (Object o:failedItems) {
                            failedIds.add(((ErrorItem)o).id);
                        }
                        // Any ErrorItem in the list blocks submission until the user retries or
                        // removes it.
                        if (!failedIds.isEmpty()) {
                            mainActivity.getViewModel().showMessage("업로드에 실패한 파일이 있습니다.\n다시 업로드하거나 삭제해주세요");
                        } else {
                            // 2. 폼 검증 (Form Validation)
                            // 2-1. 이미지 개수 체크 (최소 1장 이상)
                            if (mainActivity.getViewModel().getImagePaths().isEmpty()) {
                                mainActivity.getViewModel().showMessage("차량 이미지를 1장이상 등록해주세요");
                            } else {
                                // 2-2. 동의 여부 체크
                                StateFlow agreeValue = mainActivity.getViewModel().agreeState;
                                // agreeState must hold a non-null Boolean, because the cast is
                                // unboxed directly.
                                if (!(Boolean)agreeValue.getValue()) {
                                    mainActivity.getViewModel().showMessage("등록 확인 내용을 체크해주세요");
                                } else {
                                    // 3. API 호출
                                    // 이미지 경로를 "##"로 연결 (List -> String)
                                    ArrayList fileList = mainActivity.getViewModel().getImagePaths();
                                    // Paths are joined with "##" after every entry except the
                                    // last. For example, [a, b, c] becomes "a##b##c". The last
                                    // index is compared against the current size of
                                    // getImagePaths() on each pass, and the index < 0 check trips
                                    // only on int overflow.
                                    int index = 0;
                                    String imgPath = "";
                                    for (Object o:fileList) {
                                        if (index < 0) {
                                            CollectionsKt.throwIndexOverflow();
                                            throw null;
                                        }
                                        String path = (String) o;
                                        String part = index != mainActivity.getViewModel().getImagePaths().size() - 1 ? path + "##" : path;
                                        imgPath += part;
                                        ++index;
                                    }

                                    // 값이 없는 경우 체크
                                    checkValues: {
                                        // Execution breaks out of the labeled block only when all
                                        // seven required values are non-null. nonDriveDetail is
                                        // not part of this check and may reach the submit as null.
                                        if (csNoLazy.getValue() != null
                                                && areaSido.getValue() != null
                                                && areaSigungu.getValue() != null
                                                && apFlag.getValue() != null
                                                && driveFlag.getValue() != null
                                                && earlyScrapFlag.getValue() != null) {

                                            if (overAgeFlag.getValue() != null) {
                                                break checkValues;
                                            }
                                        }


                                        // If any required value is missing, the user sees a
                                        // message and the activity finishes instead of submitting.
                                        mainActivity.getViewModel().showMessage("데이터를 불러오는데 실패하였습니다.");
                                        mainActivity.finish();
                                        return unit;
                                    }

                                    AttachmentViewModel attachmentViewModel = mainActivity.getViewModel();
                                    String ownerId = mainActivity.getMemberKey();

                                    String csNoValue = (String) csNoLazy.getValue();
                                    // These checkNotNull calls restate the guarantee the labeled
                                    // block already gave.
                                    Intrinsics.checkNotNull(csNoValue);
                                    String sidoValue = (String) areaSido.getValue();
                                    Intrinsics.checkNotNull(sidoValue);
                                    String sigunguValue = (String) areaSigungu.getValue();
                                    Intrinsics.checkNotNull(sigunguValue);
                                    String apValue = (String) apFlag.getValue();
                                    Intrinsics.checkNotNull(apValue);
                                    String driveValue = (String) driveFlag.getValue();
                                    Intrinsics.checkNotNull(driveValue);
                                    String nonDriveValue = (String) mainActivity.nonDriveDetail.getValue();
                                    String earlyScrapValue = (String) earlyScrapFlag.getValue();
                                    Intrinsics.checkNotNull(earlyScrapValue);
                                    String overAgeValue = (String) overAgeFlag.getValue();
                                    Intrinsics.checkNotNull(overAgeValue);
                                    String carCondition = ((SellCarLastStepBinding)mainActivity.getBinding()).carConditionInput.getText().toString();
                                    String remarks = ((SellCarLastStepBinding)mainActivity.getBinding()).remarksInput.getText().toString();
                                    Intrinsics.checkNotNullParameter(carCondition, "toString");
                                    Intrinsics.checkNotNullParameter(remarks, "toString1");
                                    Intrinsics.checkNotNullParameter(imgPath, "imgPath");
                                    // The submit coroutine runs in the view model's scope with
                                    // default start, so it is scheduled right away and tied to the
                                    // view model's lifetime.
                                    BuildersKt.launch(ViewModelKt.getViewModelScope(attachmentViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitCoroutine(attachmentViewModel, ownerId, csNoValue, sidoValue, sigunguValue, apValue, driveValue, nonDriveValue, earlyScrapValue, overAgeValue, carCondition, remarks, imgPath, null));
                                }
                            }
                        }
                    }
                }
                break;
            case 1:

// 아이템 삭제 요청
                ListItem removedItem = (ListItem)arg;
                // Removal matches by id, not equality, so an entry is removed even if its state
                // changed under the same id. Every entry sharing that id is dropped.
                Intrinsics.checkNotNullParameter(removedItem, "item");
                AttachmentViewModel removeVM = mainActivity.getViewModel();
                MutableLiveData currentItemsLiveData = removeVM.items;

                // 현재 리스트를 가져옴 (Nullable이면 빈 리스트 처리)
                List removeSource = (List)currentItemsLiveData.getValue();
                if (removeSource == null) {
                    removeSource = emptyList;
                }

                Iterable removeIterable = (Iterable)removeSource;
                Collection remaining = (Collection)(new ArrayList());

                for (Object element : removeIterable) {
                    ListItem candidate = (ListItem)element;
                    if (!Intrinsics.areEqual(candidate.getId(), removedItem.getId())) {
                        remaining.add(element);
                    }
                }

                removeSource = (List)remaining;

                // 필터링된 리스트를 LiveData에 설정
                currentItemsLiveData.setValue(removeVM.withPlaceholder(removeSource));
                break;
            case 2:

// 업로드 재시도 요청
                ErrorItem errorItem = (ErrorItem) arg;
                Intrinsics.checkNotNullParameter(errorItem, "errorItem");
                AttachmentViewModel retryVM = mainActivity.getViewModel();
                String memberKey = mainActivity.getMemberKey();
                Uri targetUri = errorItem.localUri;
                String targetId = errorItem.id;
                // The retry entry reuses the failed item's Uri and id, so it keeps its position
                // and stays matchable by id.
                UploadingItem uploadingState = new UploadingItem(targetUri, targetId);
                MutableLiveData itemsState = retryVM.items;

                List currentlist = (List)itemsState.getValue();
                if (currentlist == null) {
                    currentlist = emptyList;
                }

                Iterable retryIterable = (Iterable)currentlist;
                Collection mapped = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(retryIterable, 10)));

                for (Object element : retryIterable) {
                    ListItem it = (ListItem)element;
                    Object replaced;
                    // Each entry with the target id is replaced by the same UploadingItem
                    // instance, and all other entries keep their order.
                    if (Intrinsics.areEqual(it.getId(), targetId)) {
                        replaced = uploadingState;
                    } else {
                        replaced = it;
                    }

                    mapped.add(replaced);
                }

                List uploadingList = (List)mapped;

                List placeholderList = retryVM.withPlaceholder(uploadingList);
                itemsState.setValue(placeholderList);

                // The list is republished before the upload call, so the uploading state is
                // already set when the upload starts.
                retryVM.upload(mainActivity, memberKey, uploadingState);
                break;
            case 3:


                View toggleView = (View)arg;
                Intrinsics.checkNotNullParameter(toggleView, "it");
                AttachmentViewModel agreeVM = mainActivity.getViewModel();
                // The new value is the inverse of the checkbox's current state, not of the view
                // model's value. An unchecked box therefore stores true.
                boolean toggled = ((SellCarLastStepBinding)mainActivity.getBinding()).checkBox.isChecked() == false;
                agreeVM.agreeChecked.setValue(toggled);
                break;
            case 4: {

                // uris를 List로 캐스팅
                List uris = (List)arg;

                Intrinsics.checkNotNullParameter(uris, "uris");
                AttachmentViewModel addVM = mainActivity.getViewModel();
                List existing = (List)addVM.itemList.getValue();
                if (existing == null) {
                    existing = emptyList;
                }

                Iterable existingIterable = (Iterable)existing;
                List kept = (List)(new ArrayList());
                Iterator existingIterator = existingIterable.iterator();

                while(existingIterator.hasNext()) {
                    Object next = existingIterator.next();
                    // AddButtonItem entries are dropped so they do not count toward the attachment
                    // limit.
                    if (!(next instanceof AddButtonItem)) {
                        kept.add(next);
                    }
                }

                // 5. 남은 자리 계산
                int remainSlot = addVM.maxAttachments - kept.size();

                // 6. 슬롯이 남았을 때만 추가 로직 수행
                if (remainSlot > 0) {
                    // 선택된 이미지 중 남은 슬롯 개수만큼만 자름
                    Iterable addIt = (Iterable)CollectionsKt.take((Iterable)uris, remainSlot);
                    Collection uploadDataList = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(addIt, 10)));
                    Iterator uploadingDataList = addIt.iterator();

                    // 7. 새로운 아이템 리스트 생성 (Uri List -> UploadingItem List)
                    while(uploadingDataList.hasNext()) {
                        Object item = uploadingDataList.next();
                        Uri singleList = (Uri)item;
                        // 랜덤 UUID를 ID로 사용
                        String uniqueId = UUID.randomUUID().toString();
                        Intrinsics.checkNotNullExpressionValue(uniqueId, "toString(...)");
                        uploadDataList.add(new UploadingItem(singleList, uniqueId));
                    }

                    List newItems = (List)uploadDataList;

                    // 8. 리스트 병합
                    List merged = CollectionsKt.plus((Collection) newItems, (Iterable) kept);
                    addVM.items.setValue(addVM.withPlaceholder(merged));
                }
                break;
            }
            case 5:

// 아이템 리스트 변경 반영
                List changedList = (List)arg;
                Intrinsics.checkNotNull(changedList);
                Iterator changedIterator = changedList.iterator();

// 업로드 중인 아이템 업로드 시작
                while(changedIterator.hasNext()) {
                    Object changed = changedIterator.next();
                    ListItem changedItem = (ListItem)changed;
                    if (changedItem instanceof UploadingItem) {
                        // An upload starts, with the current member key, for every UploadingItem
                        // in the received list, including any that were already uploading before.
                        mainActivity.getViewModel().upload(mainActivity, mainActivity.getMemberKey(), (UploadingItem)changedItem);
                    }
                }

                ListItemAdapter adapter = mainActivity.adapter;
                if (adapter == null) {
                    // The adapter must be assigned before this kind runs, otherwise this throws.
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }

                // 현재 리스트(old)와 받아온 리스트(new)의 마지막 아이템
                List oldCurrent = (List)adapter.getCurrentList();
                Intrinsics.checkNotNullExpressionValue(oldCurrent, "getCurrentList(...)");
                ListItem oldLast = (ListItem)CollectionsKt.lastOrNull(oldCurrent);
                ListItem newLast = (ListItem)CollectionsKt.lastOrNull(changedList);

                // The old last item is read before submitList, because getCurrentList changes once
                // the new list is committed. ListCommitCallback kind 0 receives both last items
                // after the commit.
                ListCommitCallback commitCallback = new ListCommitCallback(newLast, oldLast,mainActivity,0);
                adapter.submitList(changedList, commitCallback);
                break;
            default:
                // SellCarLastStepActivity 컨텍스트의 람다
                RequestState uiEvent = (RequestState) arg;
                if (uiEvent instanceof Loaded) {
                    // 1. 완료 메시지
                    mainActivity.getViewModel().showMessage("차량 등록을 완료하였습니다.");
                    // 2. 메인 화면으로 이동
                    Intent mainIntent = new Intent(mainActivity, MainActivity.class);
                    // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front,
                    // removes the activities above it and delivers this Intent to that instance
                    // instead of creating a new one.
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    mainIntent.putExtra("from", "SellCarLastStepActivity");
                    mainIntent.putExtra("action", "finish");
                    mainActivity.startActivity(mainIntent);

                    // 3. 현재 액티비티 종료
                    mainActivity.finish();
                } else if (uiEvent instanceof Error) {
                    AttachmentViewModel errorVM = mainActivity.getViewModel();
                    Error errorEvent = (Error) uiEvent;
                    String errorMessage = errorEvent.message;
                    errorVM.showMessage(errorMessage);
                }
                break;
        }



        return unit;
    }
}
