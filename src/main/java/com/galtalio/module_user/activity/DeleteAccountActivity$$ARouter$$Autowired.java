/*
 * Fills DeleteAccountActivity's phone and userId from the launching Intent's extras under the keys
 * "phone" and "id". This is the ARouter ISyringe.inject step for that activity.
 */
package com.galtalio.module_user.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DeleteAccountActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeleteAccountActivity substitute = (DeleteAccountActivity)target;
    // If the extras are null or lack the key, the field keeps its current value. A launch with no
    // extras therefore leaves both fields unchanged.
    substitute.phone = substitute.getIntent().getExtras() == null ? substitute.phone : substitute.getIntent().getExtras().getString("phone", substitute.phone);
    substitute.userId = substitute.getIntent().getExtras() == null ? substitute.userId : substitute.getIntent().getExtras().getString("id", substitute.userId);
  }
}
