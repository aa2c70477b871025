/*
 * A greenDAO session that builds one DAO per entity from the shared config map and registers each
 * by entity class, so generic session calls can route to it. Each config is cloned before its
 * identity scope is set up, which keeps entity caches per session. clear empties all four caches
 * without touching the database.
 */
package com.landanex.db;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig grouoMessageDaoConfig;
    private final DaoConfig grouoInofDaoConfig;
    private final DaoConfig myUserInofDaoConfig;
    private final DaoConfig aboutMyMessageDaoConfig;

    private final GrouoMessageDao grouoMessageDao;
    private final GrouoInofDao grouoInofDao;
    private final MyUserInofDao myUserInofDao;
    private final AboutMyMessageDao aboutMyMessageDao;

    /**
     * type picks the identity scope kind for every DAO in this session; the map must hold a config
     * for each of the four DAO classes.
     */
    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // A missing map entry makes get return null and the clone call throw. Cloning stops this
        // session's scope from being shared through the map.
        grouoMessageDaoConfig = daoConfigMap.get(GrouoMessageDao.class).clone();
        grouoMessageDaoConfig.initIdentityScope(type);

        grouoInofDaoConfig = daoConfigMap.get(GrouoInofDao.class).clone();
        grouoInofDaoConfig.initIdentityScope(type);

        myUserInofDaoConfig = daoConfigMap.get(MyUserInofDao.class).clone();
        myUserInofDaoConfig.initIdentityScope(type);

        aboutMyMessageDaoConfig = daoConfigMap.get(AboutMyMessageDao.class).clone();
        aboutMyMessageDaoConfig.initIdentityScope(type);

        // The DAOs are built only after their configs are ready, since each takes its config and
        // this session.
        grouoMessageDao = new GrouoMessageDao(grouoMessageDaoConfig, this);
        grouoInofDao = new GrouoInofDao(grouoInofDaoConfig, this);
        myUserInofDao = new MyUserInofDao(myUserInofDaoConfig, this);
        aboutMyMessageDao = new AboutMyMessageDao(aboutMyMessageDaoConfig, this);

        // Registering maps each entity class to its DAO, so inherited session methods taking an
        // entity can find the right DAO.
        registerDao(GrouoMessage.class, grouoMessageDao);
        registerDao(GrouoInof.class, grouoInofDao);
        registerDao(MyUserInof.class, myUserInofDao);
        registerDao(AboutMyMessage.class, aboutMyMessageDao);
    }
    
    /**
     * After clearing, entities loaded again become new instances instead of cached ones.
     */
    public void clear() {
        grouoMessageDaoConfig.getIdentityScope().clear();
        grouoInofDaoConfig.getIdentityScope().clear();
        myUserInofDaoConfig.getIdentityScope().clear();
        aboutMyMessageDaoConfig.getIdentityScope().clear();
    }

    public GrouoMessageDao getGrouoMessageDao() {
        return grouoMessageDao;
    }

    public GrouoInofDao getGrouoInofDao() {
        return grouoInofDao;
    }

    public MyUserInofDao getMyUserInofDao() {
        return myUserInofDao;
    }

    public AboutMyMessageDao getAboutMyMessageDao() {
        return aboutMyMessageDao;
    }

}
